/*
 * Stand-in written for this project: the OR-mapper's error for a logical database that is unknown or cannot be used.
 */
package com.lutris.appserver.server.sql;

public class DatabaseManagerException extends Exception {

    public DatabaseManagerException(String msg) {
        super(msg);
    }

    public DatabaseManagerException(String msg, Exception cause) {
        super(msg, cause);
    }
}
