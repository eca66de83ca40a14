/*
 * Stand-in written for this project: the OR-mapper's error of a data object (its data cannot be loaded,
 * set or written).
 */
package com.lutris.dods.builder.generator.query;

public class DataObjectException extends Exception {

    public DataObjectException(String msg) {
        super(msg);
    }

    public DataObjectException(String msg, Exception cause) {
        super(msg, cause);
    }
}
