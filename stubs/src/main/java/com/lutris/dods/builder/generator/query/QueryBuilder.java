/*
 * Stand-in written for this project: the OR-mapper's query builder. It selects the columns it is
 * given under the conditions added (joined with AND) and reads the rows from the default logical
 * database; the data-object query classes take its conditions into their own SELECT. compare()
 * tests a value against a condition's value for the data objects' cache conditions.
 */
package com.lutris.dods.builder.generator.query;

import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DatabaseManager;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.enhydra.dods.DODS;

public class QueryBuilder {

    /** The operators of compare(). */
    public static final int EQUAL = 0;
    public static final int NOT_EQUAL = 1;
    public static final int LESS = 2;
    public static final int LESS_OR_EQUAL = 3;
    public static final int GREATER = 4;
    public static final int GREATER_OR_EQUAL = 5;

    private final List<RDBColumn> columns = new ArrayList<>();
    private final List<String> conditions = new ArrayList<>();
    private Iterator<RDBRow> rows;

    public QueryBuilder() {
    }

    public void select(RDBColumn column) {
        columns.add(column);
    }

    /** Adds an SQL condition. */
    public void addWhere(String condition) {
        conditions.add(condition);
    }

    /** " where (c1) and (c2) ...", or "" without conditions. */
    public String getWhereClause() {
        return conditions.isEmpty() ? "" : " where (" + String.join(") and (", conditions) + ")";
    }

    /** The next row of the selected columns, or null after the last; the first call runs the query. */
    public RDBRow getNextRow() throws SQLException, DatabaseManagerException {
        if (rows == null) {
            rows = readRows().iterator();
        }
        return rows.hasNext() ? rows.next() : null;
    }

    private List<RDBRow> readRows() throws SQLException, DatabaseManagerException {
        List<String> names = new ArrayList<>();
        Set<String> tables = new LinkedHashSet<>();
        for (RDBColumn c : columns) {
            names.add(c.table.name + "." + c.name);
            tables.add(c.table.name);
        }
        String sql = "select " + String.join(", ", names) + " from " + String.join(", ", tables)
            + getWhereClause();
        DatabaseManager dm = DODS.getDatabaseManager();
        DBQuery query = dm.createQuery(dm.getDefaultDB());
        List<RDBRow> result = new ArrayList<>();
        try (PreparedStatement stmt = query.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
             ResultSet rs = stmt.executeQuery()) {
            while (rs.next()) {
                Map<RDBColumn, Object> values = new HashMap<>();
                for (int i = 0; i < columns.size(); i++) {
                    values.put(columns.get(i), rs.getObject(i + 1));
                }
                result.add(new RDBRow(values));
            }
        } finally {
            query.release();
        }
        return result;
    }

    /**
     * Whether value compares to other as operator says. Object ids compare as numbers, numbers by
     * value; EQUAL and NOT_EQUAL work on any values, the others on comparable ones.
     */
    public static boolean compare(Object value, Object other, int operator) {
        Object a = plain(value);
        Object b = plain(other);
        if (operator == EQUAL) {
            return Objects.equals(a, b);
        }
        if (operator == NOT_EQUAL) {
            return !Objects.equals(a, b);
        }
        if (a == null || b == null) {
            return false;
        }
        int c = ((Comparable) a).compareTo(b);
        switch (operator) {
            case LESS: return c < 0;
            case LESS_OR_EQUAL: return c <= 0;
            case GREATER: return c > 0;
            case GREATER_OR_EQUAL: return c >= 0;
            default: throw new IllegalArgumentException("Unknown operator " + operator);
        }
    }

    /** Numbers and object ids as BigDecimal with trailing zeros stripped, others unchanged. */
    private static Object plain(Object v) {
        if (v instanceof ObjectId) {
            v = ((ObjectId) v).toBigDecimal();
        }
        return v instanceof Number ? new BigDecimal(v.toString()).stripTrailingZeros() : v;
    }
}
