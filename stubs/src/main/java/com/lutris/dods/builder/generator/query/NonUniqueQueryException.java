/*
 * Stand-in written for this project: the OR-mapper's error of a query required to give one object that
 * matches more than one row.
 */
package com.lutris.dods.builder.generator.query;

public class NonUniqueQueryException extends Exception {

    public NonUniqueQueryException(String msg) {
        super(msg);
    }
}
