/*
 * Stand-in written for this project: the OR-mapper's error of a query.
 */
package com.lutris.dods.builder.generator.query;

public class QueryException extends Exception {

    public QueryException(String msg) {
        super(msg);
    }
}
