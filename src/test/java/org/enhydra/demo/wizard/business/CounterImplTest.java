/*
 * Checks the visit counter against table counter. Each test starts from a single row at 41 and
 * checks four cases: one row, where each call adds one and stores it; no row, which gives 0; two
 * rows, which give 0 and change neither row; and the schema script run again over the existing
 * row.
 */
package org.enhydra.demo.wizard.business;

import static org.junit.Assert.assertEquals;

import org.enhydra.demo.wizard.data.SharedDatabase;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The visit counter on table counter. */
public class CounterImplTest {

    @BeforeClass
    public static void register() throws Exception {
        SharedDatabase.register();
    }

    /**
     * Resets the table before every test, so each case starts from exactly one row: oid 1, version
     * 0, num 41.
     */
    @Before
    public void counterAt41() throws Exception {
        SharedDatabase.execute("delete from counter",
            "insert into counter (oid, version, num) values (1, 0, 41)");
    }

    @Test
    public void eachCallAddsOneAndStoresIt() throws Exception {
        // 41 plus one gives 42. A new CounterImpl is made for each call, so the 43 that follows
        // shows the count lives in the table and not in the object.
        assertEquals(42, new CounterImpl().getCount());
        assertEquals(42, SharedDatabase.value("select num from counter"));
        assertEquals(43, new CounterImpl().getCount());
        assertEquals(43, SharedDatabase.value("select num from counter"));
    }

    @Test
    public void noRowGivesZero() throws Exception {
        // With the table emptied, the counter answers 0, and count(*) shows that it inserts no row
        // either.
        SharedDatabase.execute("delete from counter");
        assertEquals(0, new CounterImpl().getCount());
        assertEquals(0L, SharedDatabase.value("select count(*) from counter"));
    }

    @Test
    public void twoRowsGiveZeroAndChangeNothing() throws Exception {
        // A second row makes the count ambiguous: the answer is 0, and both rows keep their num of
        // 41 and 7.
        SharedDatabase.execute("insert into counter (oid, version, num) values (2, 0, 7)");
        assertEquals(0, new CounterImpl().getCount());
        assertEquals(41, SharedDatabase.value("select num from counter where oid = 1"));
        assertEquals(7, SharedDatabase.value("select num from counter where oid = 2"));
    }

    @Test
    public void schemaScriptRunAgainKeepsTheCounterRow() throws Exception {
        // The schema script runs over the existing table; the row at 41 must survive it alone, so
        // the next count is 42 and count(*) is 1.
        SharedDatabase.execute(SharedDatabase.SCHEMA);
        assertEquals(42, new CounterImpl().getCount());
        assertEquals(1L, SharedDatabase.value("select count(*) from counter"));
    }
}
