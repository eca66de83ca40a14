/*
 * Stand-in written for this project: the OR-mapper's error for a data object whose reference rules forbid
 * the write (e.g. a required referenced object is missing).
 */
package com.lutris.dods.builder.generator.query;

public class RefAssertionException extends Exception {

    public RefAssertionException(String msg) {
        super(msg);
    }
}
