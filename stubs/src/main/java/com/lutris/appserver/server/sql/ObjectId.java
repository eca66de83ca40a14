/*
 * Stand-in written for this project: the OR-mapper's object id, the key of a data object's row.
 * Its value is a decimal number; its string form is that number's.
 */
package com.lutris.appserver.server.sql;

import java.math.BigDecimal;

public class ObjectId {

    private final BigDecimal value;

    public ObjectId(BigDecimal value) throws ObjectIdException {
        if (value == null) {
            throw new ObjectIdException("An object id needs a value");
        }
        this.value = value;
    }

    public ObjectId(String value) throws ObjectIdException {
        this(parse(value));
    }

    private static BigDecimal parse(String value) throws ObjectIdException {
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException | NullPointerException e) {
            throw new ObjectIdException("Not an object id: " + value);
        }
    }

    public BigDecimal toBigDecimal() {
        return value;
    }

    public String toString() {
        return value.toString();
    }

    public boolean equals(Object o) {
        return o instanceof ObjectId && value.equals(((ObjectId) o).value);
    }

    public int hashCode() {
        return value.hashCode();
    }
}
