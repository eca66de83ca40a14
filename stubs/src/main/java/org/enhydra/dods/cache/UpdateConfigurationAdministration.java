/*
 * Stand-in written for this project: the OR-mapper's changes of cache settings at run time.
 */
package org.enhydra.dods.cache;

public class UpdateConfigurationAdministration {

    public static ConfigurationAdministration setAsynchLoadPriority(ConfigurationAdministration cache,
            int priority) {
        ((DataStructCache) cache).asynchLoadPriority = priority;
        return cache;
    }

    public static CacheAdministration setMaxCacheSize(CacheAdministration cache, int size) {
        cache.maxCacheSize = size;
        return cache;
    }
}
