/*
 * Stand-in written for this project: the OR-mapper's error of a data cache (e.g. caching is
 * disabled, or its configuration is wrong).
 */
package org.enhydra.dods.exceptions;

public class CacheObjectException extends Exception {

    public CacheObjectException(String msg) {
        super(msg);
    }
}
