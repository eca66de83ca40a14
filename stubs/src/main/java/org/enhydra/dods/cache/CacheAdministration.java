/*
 * Stand-in written for this project: the OR-mapper's administration of one cache: its maximum
 * size (negative: no limit, 0: keeps nothing) and whether it is on.
 */
package org.enhydra.dods.cache;

import java.util.Map;

public class CacheAdministration {

    private final Map<String, ?> entries;
    int maxCacheSize;
    boolean disabled;

    CacheAdministration(Map<String, ?> entries, int maxCacheSize) {
        this.entries = entries;
        this.maxCacheSize = maxCacheSize;
    }

    /** Empties the cache. */
    public void refresh() {
        entries.clear();
    }

    /** Turns the cache off and empties it. */
    public void disable() {
        disabled = true;
        entries.clear();
    }

    public void enable() {
        disabled = false;
    }

    public int getMaxCacheSize() {
        return maxCacheSize;
    }
}
