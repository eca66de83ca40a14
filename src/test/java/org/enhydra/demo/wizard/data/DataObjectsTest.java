/*
 * Tests the voyager and destination data objects against the database. Each test empties both
 * tables and books its rows through book. The tests then check reads by query and by object id,
 * saved changes and their versions, deletes, a destination refused for having no voyager, a stale
 * update across two transactions, reload and undo, read-only objects and cache eviction. Results
 * are checked both through the objects and with plain SQL on the tables.
 */
package org.enhydra.demo.wizard.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lutris.appserver.server.sql.DBRowUpdateException;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.dods.builder.generator.query.RefAssertionException;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Comparator;

import org.enhydra.dods.DODS;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Voyagers and destinations created, read, changed and deleted through the data objects. */
public class DataObjectsTest {

    @BeforeClass
    public static void register() throws Exception {
        SharedDatabase.register();
    }

    @Before
    public void emptyTables() throws Exception {
        // Destinations are emptied first, since their voyager column refers to voyager rows.
        SharedDatabase.execute("delete from DTWDestination", "delete from DTWVoyager");
    }

    /** Books a voyager with a destination per id in one transaction; returns the voyager's id. */
    private static BigDecimal book(String... ids) throws Exception {
        // Every row is queued in this one transaction, and the commit writes all of them together.
        DBTransaction t = DODS.getDatabaseManager().createTransaction();
        try {
            VoyagerDO v = VoyagerDO.createVirgin(t);
            v.setEmail("ann@example.org");
            v.setSurname("Smith");
            for (String id : ids) {
                DestinationDO d = DestinationDO.createVirgin(t);
                d.setId(id);
                d.setTransportation("train");
                d.setPayment("card");
                d.setStartDate(Date.valueOf("2024-05-01"));
                d.setEndDate(Date.valueOf("2024-05-09"));
                d.setVoyager(v);
                // The voyager is never saved on its own here, yet the tests expect its row in the
                // table, so saving a destination also writes the voyager it refers to. Every call
                // passes at least one id.
                d.save();
            }
            t.commit();
            return v.get_OId().toBigDecimal();
        } finally {
            // The release sits in finally, so it also runs when a setter, save or commit throws.
            t.release();
        }
    }

    @Test
    public void createdDestinationsAreReadBackAndInTheTables() throws Exception {
        BigDecimal voyager = book("Rome", "Oslo");

        // Without a transaction, the query reads on a connection of its own. Rows come in no fixed
        // order, so they are sorted by id before they are indexed.
        DestinationDO[] all = new DestinationQuery().getDOArray();
        // Comparator.comparing takes a function that cannot throw checked exceptions, so getId's
        // exceptions are rethrown unchecked.
        Arrays.sort(all, Comparator.comparing(d -> {
            try {
                return d.getId();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
        assertEquals(2, all.length);
        assertEquals("Oslo", all[0].getId());
        assertEquals("Rome", all[1].getId());
        assertEquals("train", all[1].getTransportation());
        assertEquals("card", all[1].getPayment());
        assertEquals("2024-05-01", all[1].getStartDate().toString());
        assertEquals("2024-05-09", all[1].getEndDate().toString());
        // Oslo sorts first, so all[1] is Rome. Its stored voyager id must equal the id that book
        // returned.
        assertEquals(voyager, all[1].oid_getVoyager());

        assertEquals("Smith", SharedDatabase.value(
            "select surname from DTWVoyager where oid = " + voyager));
        assertEquals(2L, SharedDatabase.value(
            "select count(*) from DTWDestination where voyager = " + voyager));
    }

    @Test
    public void lookupByKeyFindsThatRowOrNothing() throws Exception {
        BigDecimal voyager = book("Rome");
        book("Oslo");

        // Two voyagers exist, so the lookup by object id must pick the right one. An id that
        // matches no voyager row gives null rather than an exception.
        assertEquals("ann@example.org", VoyagerDO.createExisting(voyager).getEmail());
        assertNull(VoyagerDO.createExisting(new BigDecimal(1)));
    }

    @Test
    public void eachSavedChangeWritesTheRowAndRaisesItsVersion() throws Exception {
        book("Rome");
        // The row is booked at version 0, and after each round its version must equal the round.
        // So every saved change raises the version by exactly one, and each round reads the row as
        // last committed.
        for (int round = 1; round <= 2; round++) {
            DBTransaction t = DODS.getDatabaseManager().createTransaction();
            try {
                DestinationDO d = new DestinationQuery(t).getDOArray()[0];
                d.setPayment("cash " + round);
                d.save();
                t.commit();
            } finally {
                t.release();
            }
            assertEquals("cash " + round, SharedDatabase.value("select payment from DTWDestination"));
            assertEquals(round, SharedDatabase.value("select version from DTWDestination"));
        }
    }

    @Test
    public void deletedDestinationIsGoneFromTheTable() throws Exception {
        book("Rome", "Oslo");
        DBTransaction t = DODS.getDatabaseManager().createTransaction();
        try {
            // Only Rome's delete is queued in t; the commit removes it and Oslo stays.
            for (DestinationDO d : new DestinationQuery(t).getDOArray()) {
                if (d.getId().equals("Rome")) {
                    d.delete();
                }
            }
            t.commit();
        } finally {
            t.release();
        }
        assertEquals(1L, SharedDatabase.value("select count(*) from DTWDestination"));
        assertEquals("Oslo", SharedDatabase.value("select id from DTWDestination"));
    }

    @Test
    public void destinationWithoutVoyagerIsRefused() throws Exception {
        DBTransaction t = DODS.getDatabaseManager().createTransaction();
        try {
            DestinationDO d = DestinationDO.createVirgin(t);
            d.setId("Rome");
            // save throws RefAssertionException for the missing voyager before anything is queued.
            // The commit in the catch therefore has nothing to write, and the table stays empty.
            d.save();
            fail("saved without voyager");
        } catch (RefAssertionException expected) {
            t.commit();
        } finally {
            t.release();
        }
        assertEquals(0L, SharedDatabase.value("select count(*) from DTWDestination"));
    }

    @Test
    public void staleUpdateFailsTheCommitAndUndoesItsOtherWrites() throws Exception {
        book("Rome");
        // Both transactions read the row at version 0. first commits it at version 1, so late's
        // update, which requires version 0, fails its commit with DBRowUpdateException.
        DBTransaction first = DODS.getDatabaseManager().createTransaction();
        DBTransaction late = DODS.getDatabaseManager().createTransaction();
        try {
            DestinationDO mine = new DestinationQuery(first).getDOArray()[0];
            DestinationDO stale = new DestinationQuery(late).getDOArray()[0];
            mine.setPayment("card, first");
            mine.save();
            first.commit();

            // This voyager is queued before the stale update. The final count shows that the
            // failed commit drops the earlier writes of late too.
            VoyagerDO other = VoyagerDO.createVirgin(late);
            other.setEmail("late@example.org");
            other.save();
            stale.setPayment("cash, late");
            stale.save();
            try {
                late.commit();
                fail("stale update committed");
            } catch (SQLException e) {
                assertTrue(e.toString(), e instanceof DBRowUpdateException);
            }
        } finally {
            first.release();
            late.release();
        }
        assertEquals("card, first", SharedDatabase.value("select payment from DTWDestination"));
        assertEquals(0L, SharedDatabase.value(
            "select count(*) from DTWVoyager where email = 'late@example.org'"));
    }

    @Test
    public void reloadAndUndoDropUnsavedEdits() throws Exception {
        BigDecimal voyager = book("Rome");
        VoyagerDO v = VoyagerDO.createExisting(voyager);
        v.setSurname("Jones");
        // reload drops the unsaved surname and reads the stored one back.
        v.reload();
        assertEquals("Smith", v.getSurname());

        VoyagerDO other = VoyagerDO.createExisting(book("Oslo"));
        DestinationDO d = new DestinationQuery().getDOArray()[0];
        d.setPayment("cash");
        d.setVoyager(other);
        // reload drops both the cash payment and the new voyager, so the save after it leaves the
        // payment at card.
        d.reload();
        d.save();
        assertEquals("card", d.getPayment());
        d.setType("city");
        // This object has no transaction; after this save, the row has the new type but still its
        // first voyager.
        d.save();
        assertEquals("city", SharedDatabase.value("select type from DTWDestination where id = 'Rome'"));
        assertEquals(voyager, SharedDatabase.value("select voyager from DTWDestination where id = 'Rome'"));

        DBTransaction t = DODS.getDatabaseManager().createTransaction();
        try {
            DestinationDO rome = new DestinationQuery(t).getDOArray()[0];
            rome.setVoyager(VoyagerDO.createExisting(other.get_OId().toBigDecimal()));
            // undo drops the voyager change made in this transaction, so the committed save keeps
            // the booked voyager.
            rome.undo();
            rome.save();
            t.commit();
        } finally {
            t.release();
        }
        assertEquals(voyager, SharedDatabase.value("select voyager from DTWDestination where id = 'Rome'"));
    }

    @Test
    public void readOnlyVoyagerRefusesChangesUntilMadeReadWrite() throws Exception {
        VoyagerDO v = VoyagerDO.createExisting(book("Rome"));
        v.makeReadOnly();
        boolean refused = false;
        try {
            // While the object is read-only, a setter fails with an Error, not an Exception, which
            // is why Error is caught.
            v.setSurname("Jones");
        } catch (Error expected) {
            refused = true;
        }
        assertTrue(refused);
        v.makeReadWrite();
        v.setSurname("Jones");
        assertEquals("Jones", v.getSurname());
    }

    @Test
    public void evictedObjectsLeaveTheCache() throws Exception {
        VoyagerDO v = VoyagerDO.createExisting(book("Rome"));
        DestinationDO d = new DestinationQuery().getDOArray()[0];
        assertNotNull(VoyagerDO.findCachedObjectByHandle(v.get_CacheHandle()));
        assertNotNull(DestinationDO.findCachedObjectByHandle(d.get_CacheHandle()));
        // Both objects are in their class's cache under their handle; evict removes them, so
        // looking up the same handle then gives null.
        v.evict();
        d.evict();
        assertNull(VoyagerDO.findCachedObjectByHandle(v.get_CacheHandle()));
        assertNull(DestinationDO.findCachedObjectByHandle(d.get_CacheHandle()));
    }
}
