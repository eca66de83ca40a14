/*
 * Stand-in written for this project: the OR-mapper's query handle. It prepares SELECT statements
 * on a transaction's connection, or on a connection of its own that release() closes.
 */
package com.lutris.appserver.server.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.enhydra.dods.DODS;

public class DBQuery {

    private final Connection connection;
    private final boolean ownConnection;

    DBQuery(Connection connection, boolean ownConnection) {
        this.connection = connection;
        this.ownConnection = ownConnection;
    }

    public PreparedStatement prepareStatement(String sql, int resultSetType, int concurrency)
            throws SQLException {
        return connection.prepareStatement(sql, resultSetType, concurrency);
    }

    /** Closes the connection if the query has its own; a transaction's stays open. */
    public void release() {
        if (ownConnection) {
            try {
                connection.close();
            } catch (SQLException e) {
                DODS.getLogChannel().write(4, "Closing a query connection failed", e);
            }
        }
    }
}
