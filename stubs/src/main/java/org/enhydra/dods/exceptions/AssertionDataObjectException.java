/*
 * Stand-in written for this project: the OR-mapper's error for a write to a read-only table.
 */
package org.enhydra.dods.exceptions;

import com.lutris.dods.builder.generator.query.DataObjectException;

public class AssertionDataObjectException extends DataObjectException {

    public AssertionDataObjectException(String msg) {
        super(msg);
    }
}
