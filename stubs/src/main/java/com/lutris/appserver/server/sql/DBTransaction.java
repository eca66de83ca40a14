/*
 * Stand-in written for this project: the OR-mapper's database transaction. It queues the data
 * objects to insert, update and delete, and at commit runs their own statements on one JDBC
 * connection, commits, and then calls their finalize hooks. A statement that fails (an UPDATE or
 * DELETE matching no row among them) rolls the whole commit back. rollback() drops the queue and
 * undoes the connection's work; release() closes the connection.
 */
package com.lutris.appserver.server.sql;

import com.lutris.appserver.server.sql.standard.StandardLogicalDatabase;
import com.lutris.dods.builder.generator.dataobject.GenericDO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.enhydra.dods.DODS;

public class DBTransaction implements CachedDBTransaction {

    private enum Kind { INSERT, UPDATE, DELETE }

    private record Write(Kind kind, GenericDO dataObject) { }

    private final DatabaseManager manager;
    private String databaseName;
    private StandardLogicalDatabase database;
    private Connection connection;
    private final List<Write> queue = new ArrayList<>();
    private final TransactionCache cache = new TransactionCache();
    private final List<String> deleted = new ArrayList<>();

    DBTransaction(DatabaseManager manager, String databaseName) throws DatabaseManagerException {
        this.manager = manager;
        setDatabaseName(databaseName);
    }

    /** The connection, opened on first use with auto-commit off. */
    private Connection connection() throws SQLException {
        if (connection == null) {
            connection = database.getConnection();
            connection.setAutoCommit(false);
        }
        return connection;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    /** Binds the transaction to a logical database; only before its connection is open. */
    public void setDatabaseName(String name) throws DatabaseManagerException {
        StandardLogicalDatabase db = manager.findLogicalDatabase(name);
        if (connection != null && db != database) {
            throw new DatabaseManagerException("Transaction already works on " + databaseName);
        }
        database = db;
        databaseName = name;
    }

    public void insert(GenericDO dataObject) {
        enqueue(Kind.INSERT, dataObject);
    }

    public void update(GenericDO dataObject) {
        enqueue(Kind.UPDATE, dataObject);
    }

    public void delete(GenericDO dataObject) {
        enqueue(Kind.DELETE, dataObject);
    }

    /** Queues a write once: saving an object again before commit writes its latest values once. */
    private void enqueue(Kind kind, GenericDO dataObject) {
        for (Write w : queue) {
            if (w.kind == kind && w.dataObject == dataObject) {
                return;
            }
        }
        queue.add(new Write(kind, dataObject));
    }

    public void commit() throws SQLException {
        List<Write> writes = new ArrayList<>(queue);
        queue.clear();
        Connection c = connection();
        ExtendedDBConnection conn = new ExtendedDBConnection(c);
        try {
            for (Write w : writes) {
                if (w.kind == Kind.INSERT) {
                    w.dataObject.executeInsert(conn);
                } else if (w.kind == Kind.UPDATE) {
                    w.dataObject.executeUpdate(conn);
                } else {
                    conn.executeUpdate(w.dataObject.getDeleteStatement(conn),
                        "DELETE of " + w.dataObject.getClass().getSimpleName() + " "
                        + w.dataObject.get_OId());
                }
            }
            c.commit();
        } catch (SQLException | RuntimeException e) {
            try {
                c.rollback();
            } catch (SQLException r) {
                e.addSuppressed(r);
            }
            finish(writes, false);
            throw e;
        }
        finish(writes, true);
    }

    private static void finish(List<Write> writes, boolean success) {
        for (Write w : writes) {
            if (w.kind == Kind.INSERT) {
                w.dataObject.finalizeInsert(success);
            } else if (w.kind == Kind.UPDATE) {
                w.dataObject.finalizeUpdate(success);
            } else {
                w.dataObject.finalizeDelete(success);
            }
        }
    }

    public void rollback() throws SQLException {
        queue.clear();
        if (connection != null) {
            connection.rollback();
        }
    }

    /** Drops what is not committed and closes the connection. */
    public void release() {
        queue.clear();
        if (connection != null) {
            try {
                connection.rollback();
                connection.close();
            } catch (SQLException e) {
                DODS.getLogChannel().write(4, "Releasing a transaction failed", e);
            }
            connection = null;
        }
    }

    /** Runs the object's locking statement now, on this transaction's connection. */
    public void lockDO(GenericDO dataObject) throws SQLException {
        dataObject.executeLockingStatement(new ExtendedDBConnection(connection()));
    }

    public DBQuery createQuery() throws SQLException {
        return new DBQuery(connection(), false);
    }

    public TransactionCache getTransactionCache() {
        return cache;
    }

    public void addDeletedDO(GenericDO dataObject) throws DatabaseManagerException {
        deleted.add(dataObject.get_CacheHandle());
    }

    public void resetDeletedDOs() {
        deleted.clear();
    }

    public Collection getDeletedDOs() {
        return deleted;
    }
}
