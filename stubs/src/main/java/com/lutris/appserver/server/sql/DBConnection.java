/*
 * Stand-in written for this project: the OR-mapper's connection handed to the data objects'
 * statement hooks; a transaction's JDBC connection.
 */
package com.lutris.appserver.server.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DBConnection {

    protected final Connection connection;

    DBConnection(Connection connection) {
        this.connection = connection;
    }

    public PreparedStatement prepareStatement(String sql) throws SQLException {
        return connection.prepareStatement(sql);
    }

    /**
     * Runs the statement and closes it. A statement that changes no row fails with
     * DBRowUpdateException; what names the write in its message.
     */
    public int executeUpdate(PreparedStatement stmt, String what) throws SQLException {
        try (stmt) {
            int rows = stmt.executeUpdate();
            if (rows == 0) {
                throw new DBRowUpdateException(what + " changed no row");
            }
            return rows;
        }
    }
}
