/*
 * Stand-in written for this project: the OR-mapper's name of a column of a table.
 */
package com.lutris.dods.builder.generator.query;

public class RDBColumn {

    final RDBTable table;
    final String name;

    public RDBColumn(RDBTable table, String name) {
        this.table = table;
        this.name = name;
    }

    /** The flag the generated columns pass is not used by this stand-in. */
    public RDBColumn(RDBTable table, String name, boolean flag) {
        this(table, name);
    }
}
