/*
 * Stand-in written for this project: the OR-mapper's connection that can also prepare an INSERT
 * whose key the database generates.
 */
package com.lutris.appserver.server.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

public class ExtendedDBConnection extends DBConnection {

    ExtendedDBConnection(Connection connection) {
        super(connection);
    }

    /** With generatedKeys true the statement hands back the keys the database generates. */
    public PreparedStatement prepareStatement(String sql, boolean generatedKeys) throws SQLException {
        return connection.prepareStatement(sql,
            generatedKeys ? Statement.RETURN_GENERATED_KEYS : Statement.NO_GENERATED_KEYS);
    }
}
