/*
 * Stand-in written for this project: the OR-mapper's name of a database table.
 */
package com.lutris.dods.builder.generator.query;

public class RDBTable {

    final String name;

    public RDBTable(String name) {
        this.name = name;
    }
}
