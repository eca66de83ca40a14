/*
 * Stand-in written for this project: the application server's error for an application that
 * cannot start, which no registry serves.
 */
package com.lutris.appserver.server;

public class ApplicationException extends Exception {

    public ApplicationException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
