/*
 * Stand-in written for this project: the OR-mapper's condition on one column of a data object:
 * the column's index, a value and a QueryBuilder.compare() operator.
 */
package org.enhydra.dods.cache;

public class Condition {

    private final int columnIndex;
    private final Object value;
    private final int operator;

    public Condition(int columnIndex, Object value, int operator) {
        this.columnIndex = columnIndex;
        this.value = value;
        this.operator = operator;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    public Object getValue() {
        return value;
    }

    public int getOperator() {
        return operator;
    }
}
