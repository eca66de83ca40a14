/*
 * Stand-in written for this project: the OR-mapper's row read by a QueryBuilder, its values by
 * column.
 */
package com.lutris.dods.builder.generator.query;

import java.util.Map;

public class RDBRow {

    private final Map<RDBColumn, Object> values;

    RDBRow(Map<RDBColumn, Object> values) {
        this.values = values;
    }

    /** The value of a selected column; null for a column not selected. */
    public RDBColumnValue get(RDBColumn column) {
        return values.containsKey(column) ? new RDBColumnValue(column, values.get(column)) : null;
    }
}
