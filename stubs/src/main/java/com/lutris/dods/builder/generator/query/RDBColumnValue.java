/*
 * Stand-in written for this project: the OR-mapper's value of one column in a row read by a
 * QueryBuilder. It equals the column it was read from.
 */
package com.lutris.dods.builder.generator.query;

import java.math.BigDecimal;

public class RDBColumnValue {

    private final RDBColumn column;
    private final Object value;

    RDBColumnValue(RDBColumn column, Object value) {
        this.column = column;
        this.value = value;
    }

    public BigDecimal getBigDecimal() {
        return value == null || value instanceof BigDecimal
            ? (BigDecimal) value : new BigDecimal(value.toString());
    }

    /** True for the column the value was read from (and for the value itself). */
    public boolean equals(Object o) {
        return o == this || o == column;
    }

    public int hashCode() {
        return column.hashCode();
    }
}
