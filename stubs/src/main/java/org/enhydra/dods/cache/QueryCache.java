/*
 * Stand-in written for this project: the OR-mapper's cache that can hide a cached object from
 * lookups and show it again.
 */
package org.enhydra.dods.cache;

public interface QueryCache {

    void makeVisible(String cacheHandle);

    void makeInvisible(String cacheHandle);
}
