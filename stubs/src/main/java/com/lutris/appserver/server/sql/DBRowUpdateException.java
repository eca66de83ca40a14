/*
 * Stand-in written for this project: the OR-mapper's error for a row write that fails, e.g. an UPDATE or
 * DELETE that matches no row (the row is gone or its version moved on).
 */
package com.lutris.appserver.server.sql;

public class DBRowUpdateException extends java.sql.SQLException {

    public DBRowUpdateException(String msg) {
        super(msg);
    }
}
