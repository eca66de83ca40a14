package org.enhydra.demo.wizard.data;

import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.dods.builder.generator.query.NonUniqueQueryException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/** Query on table counter in a transaction; each row gives a CounterDO bound to it. */
public class CounterQuery {

    private final DBTransaction transaction;
    private boolean unique;
    /** The objects not handed out yet; null until the query has run. */
    private List<CounterDO> result;

    public CounterQuery(DBTransaction transaction) {
        this.transaction = transaction;
    }

    /** With this, a table of more than one row fails with NonUniqueQueryException. */
    public void requireUniqueInstance() {
        unique = true;
    }

    /** The next object, or null after the last. */
    public CounterDO getNextDO() throws SQLException, ObjectIdException, NonUniqueQueryException {
        if (result == null) {
            List<CounterDO> found = new ArrayList<>();
            DBQuery query = transaction.createQuery();
            try (PreparedStatement stmt = query.prepareStatement("select * from " + CounterDO.tableName,
                    ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
                 ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    found.add(new CounterDO(rs, transaction));
                }
            } finally {
                query.release();
            }
            if (unique && found.size() > 1) {
                throw new NonUniqueQueryException(found.size() + " counter rows where one is expected");
            }
            result = found;
        }
        return result.isEmpty() ? null : result.remove(0);
    }
}
