/*
 * Increments a single stored counter row and returns the new value, all on one transaction from
 * the DODS database manager. The query, the update, the save and the commit share that
 * transaction, and the finally block releases it whatever happens.
 */
package org.enhydra.demo.wizard.business;

import com.lutris.appserver.server.sql.DBTransaction;

import java.sql.SQLException;

import org.enhydra.demo.wizard.data.CounterDO;
import org.enhydra.demo.wizard.data.CounterQuery;
import org.enhydra.demo.wizard.spec.Counter;
import org.enhydra.dods.DODS;

public class CounterImpl implements Counter
{

    public int getCount()
    {
        // Stays 0 when no transaction or no counter row is found, so callers get 0 for those cases
        // and for failures alike.
        int          num = 0;
        DBTransaction trans = null;
        try{
            // A failure to create the transaction is only printed; trans stays null and the
            // counter work is skipped.
            try {
                trans = DODS.getDatabaseManager().createTransaction();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            if (trans != null){
                CounterQuery query = new CounterQuery( trans );         
                // Asks the query to treat more than one matching row as an error, which ends in
                // the outer catch.
                query.requireUniqueInstance();
                CounterDO counter = query.getNextDO();
                if (counter != null) {
                    num = counter.getNum();
                    // Example: a stored 41 becomes 42, which is saved, committed and returned.
                    num++;
                    counter.setNum(num);
                    counter.save();
                    trans.commit();
                }

            }

        } catch (Exception exc) {
            // A failed rollback is ignored so the original exception is still printed.
            if (trans != null) {
                 try {
                     trans.rollback();
                 }
                 catch (SQLException sqle) { // ignore
                 }
            }
            exc.printStackTrace();
            // Reset so a value incremented before a failed save or commit is not returned.
            num = 0;
        } finally {
            if (trans != null) {
                trans.release();
            }
        }
        return(num);
    }


}
