package org.enhydra.demo.wizard.data;

import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.NonUniqueQueryException;
import com.lutris.dods.builder.generator.query.QueryBuilder;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.enhydra.dods.DODS;

/**
 * Query on table DTWVoyager. Its conditions are joined with AND, their values bound as
 * parameters. It reads the database when first asked for a result: in its transaction if it has
 * one, otherwise on a connection of its own. Each row gives a VoyagerDO bound to that
 * transaction.
 */
public class VoyagerQuery {

    private final DBTransaction transaction;
    private String logicalDatabase;
    /** The conditions; those added from outside through getQueryBuilder() take no parameters. */
    private final QueryBuilder builder = new QueryBuilder();
    private final List<Object> parameters = new ArrayList<>();
    private boolean unique;
    private int timeoutSeconds;
    private int maxExecuteMillis;
    private int maxRows;
    private int fetchSize;
    private int resultSetType = ResultSet.TYPE_FORWARD_ONLY;
    private int concurrency = ResultSet.CONCUR_READ_ONLY;
    /** The objects not handed out yet; null until the query has run. */
    private List<VoyagerDO> result;

    /** A query inside the transaction; null: a query on a connection of its own. */
    public VoyagerQuery(DBTransaction transaction) {
        this.transaction = transaction;
    }

    public void setQueryOId(ObjectId oid) {
        where(VoyagerDO.get_OIdColumnName() + " = ?", oid.toBigDecimal());
    }

    private void where(String condition, Object value) {
        builder.addWhere(VoyagerDO.tableName + "." + condition);
        parameters.add(value);
    }

    /** With this, a query matching more than one row fails with NonUniqueQueryException. */
    public void requireUniqueInstance() {
        unique = true;
    }

    /** Nothing to switch: objects are always built from their whole row. */
    public void setLoadData(boolean load) {
    }

    /** Nothing to switch: the query always reads the database. */
    public void hitDatabase() {
    }

    public void set_QueryTimeout(int seconds) {
        timeoutSeconds = seconds;
    }

    /** A time limit in milliseconds: the query timeout, rounded up to whole seconds. */
    public void setQueryTimeLimit(int millis) {
        timeoutSeconds = (millis + 999) / 1000;
    }

    /** A run that takes longer than this many milliseconds is logged. */
    public void setMaxExecuteTime(int millis) {
        maxExecuteMillis = millis;
    }

    /** NonUniqueQueryException is declared for the callers, which catch it. */
    public void setMaxRows(int max) throws NonUniqueQueryException {
        maxRows = max;
    }

    public QueryBuilder getQueryBuilder() {
        return builder;
    }

    public void set_FetchSize(int rows) {
        fetchSize = rows;
    }

    public void set_CursorType(int resultSetType, int concurrency) {
        this.resultSetType = resultSetType;
        this.concurrency = concurrency;
    }

    /** The logical database a query without transaction reads; default: the objects'. */
    public void setLogicalDatabase(String name) {
        logicalDatabase = name;
    }

    /** The next object, or null after the last. */
    public VoyagerDO getNextDO() throws DataObjectException, NonUniqueQueryException {
        run();
        return result.isEmpty() ? null : result.remove(0);
    }

    /** The number of matching rows. */
    public int getCount() throws DataObjectException, NonUniqueQueryException {
        try {
            DBQuery query = open();
            try (PreparedStatement stmt = prepare(query, "select count(*) from " + VoyagerDO.tableName);
                 ResultSet rs = stmt.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            } finally {
                query.release();
            }
        } catch (SQLException | DatabaseManagerException e) {
            throw new DataObjectException("Counting " + VoyagerDO.tableName + " rows failed", e);
        }
    }

    private void run() throws DataObjectException, NonUniqueQueryException {
        if (result != null) {
            return;
        }
        // The driver property OrderedResultSet gives a column list with table markers.
        String columns = VoyagerDO.columnsNameString
            .replace("@T@_DTWVoyager_@@.", "DTWVoyager.")
            .replace("@F@_DTWVoyager_@@.", "");
        List<VoyagerDO> found = new ArrayList<>();
        long start = System.currentTimeMillis();
        try {
            DBQuery query = open();
            try (PreparedStatement stmt = prepare(query, "select " + columns + " from " + VoyagerDO.tableName);
                 ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    found.add(VoyagerDO.ceInternal(rs, transaction));
                }
            } finally {
                query.release();
            }
        } catch (SQLException | DatabaseManagerException | ObjectIdException e) {
            throw new DataObjectException("Query on " + VoyagerDO.tableName + " failed", e);
        }
        long millis = System.currentTimeMillis() - start;
        if (maxExecuteMillis > 0 && millis > maxExecuteMillis) {
            DODS.getLogChannel().write(4, "Query on " + VoyagerDO.tableName + " took " + millis + " ms");
        }
        if (unique && found.size() > 1) {
            throw new NonUniqueQueryException(found.size() + " " + VoyagerDO.tableName
                + " rows match a query for one");
        }
        result = found;
    }

    private DBQuery open() throws SQLException, DatabaseManagerException {
        if (transaction != null) {
            return transaction.createQuery();
        }
        return DODS.getDatabaseManager().createQuery(
            logicalDatabase != null ? logicalDatabase : VoyagerDO.get_logicalDBName());
    }

    private PreparedStatement prepare(DBQuery query, String select) throws SQLException {
        PreparedStatement stmt = query.prepareStatement(select + builder.getWhereClause(),
            resultSetType, concurrency);
        for (int i = 0; i < parameters.size(); i++) {
            stmt.setObject(i + 1, parameters.get(i));
        }
        stmt.setQueryTimeout(timeoutSeconds);
        stmt.setMaxRows(maxRows);
        stmt.setFetchSize(fetchSize);
        return stmt;
    }
}
