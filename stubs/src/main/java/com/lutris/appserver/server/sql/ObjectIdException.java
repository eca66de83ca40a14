/*
 * Stand-in written for this project: the OR-mapper's error for an object id that is missing, malformed or cannot be
 * allocated.
 */
package com.lutris.appserver.server.sql;

public class ObjectIdException extends Exception {

    public ObjectIdException(String msg) {
        super(msg);
    }
}
