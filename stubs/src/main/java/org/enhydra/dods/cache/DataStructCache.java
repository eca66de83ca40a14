/*
 * Stand-in written for this project: the OR-mapper's in-memory data cache of a data-object class:
 * the stored structs by cache handle, with its table settings and statistics. Defaults: caching
 * on, no size limit, nothing loaded in advance (no initial query, load priority 0), no query-result
 * cache. The table section may set ReadOnly and LazyLoading, the cache section MaxCacheSize.
 */
package org.enhydra.dods.cache;

import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.util.Config;
import com.lutris.util.ConfigException;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.enhydra.dods.exceptions.CacheObjectException;
import org.enhydra.dods.statistics.Statistics;

public abstract class DataStructCache implements ConfigurationAdministration {

    /** The structs, oldest first; beyond a positive maximum size the oldest goes. */
    private final Map<String, CoreDataStruct> structs = Collections.synchronizedMap(
        new LinkedHashMap<String, CoreDataStruct>() {
            protected boolean removeEldestEntry(Map.Entry<String, CoreDataStruct> eldest) {
                return data.maxCacheSize > 0 && size() > data.maxCacheSize;
            }
        });
    private final CacheAdministration data = new CacheAdministration(structs, -1);
    /** Query results are not cached: this cache keeps nothing. */
    private final CacheAdministration queries = new CacheAdministration(new HashMap<>(), 0);
    private final TableConfiguration tableConfiguration = new TableConfiguration();
    private final Counts statistics = new Counts();
    int asynchLoadPriority = 0;

    public abstract DataStructCache newInstance();

    public TableConfiguration getTableConfiguration() {
        return tableConfiguration;
    }

    public boolean isDisabled() {
        return data.disabled;
    }

    /** 0: the data cache; 1: the query-result cache. */
    public CacheAdministration getCacheAdministration(int which) {
        return which == 1 ? queries : data;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    /** Starts the counts again from 0. */
    public void refreshStatistics() {
        statistics.reset();
    }

    public void readConfiguration(Config table, Config cache, String database)
            throws CacheObjectException {
        try {
            if (table != null) {
                tableConfiguration.readOnly = table.getBoolean("ReadOnly", false);
                tableConfiguration.lazyLoading = table.getBoolean("LazyLoading", false);
            }
            String max = cache == null ? null : cache.getString("MaxCacheSize", null);
            if (max != null) {
                data.maxCacheSize = Integer.parseInt(max);
            }
        } catch (ConfigException | NumberFormatException e) {
            throw new CacheObjectException("Cache configuration of " + database + ": "
                + e.getMessage());
        }
    }

    public int getAsynchLoadPriority() {
        return asynchLoadPriority;
    }

    // Fixed settings: nothing is loaded in advance and no limits apply.

    /** Null: no rows are loaded in advance. */
    public String getInitialQueryCache() {
        return null;
    }

    public int getQueryTimeoutCacheInit() {
        return 0;
    }

    public int getQueryTimeLimitCacheInit() {
        return 0;
    }

    public int getMaxExecuteTimeCacheInit() {
        return 0;
    }

    public int getInitialDSCacheSize() {
        return 0;
    }

    public int getInitialCacheFetchSize() {
        return 0;
    }

    public int getSynchLoadRowCountLimit() {
        return 0;
    }

    public int getSimpleCacheRowCountLimit() {
        return 0;
    }

    /** Nothing to check: isFull() follows the current maximum size. */
    public void checkFull() {
    }

    /** Whether the cache can hold the whole table: it has no size limit. */
    public boolean isFull() {
        return data.maxCacheSize < 0;
    }

    /** Stores the struct; returns it, or null when the cache keeps nothing. */
    public CoreDataStruct addDataStruct(CoreDataStruct struct) {
        if (data.disabled || data.maxCacheSize == 0) {
            return null;
        }
        try {
            structs.put(struct.get_CacheHandle(), struct);
            return struct;
        } catch (DatabaseManagerException e) {
            return null;
        }
    }

    public CoreDataStruct updateDataStruct(CoreDataStruct struct) {
        return addDataStruct(struct);
    }

    /** Removes the struct; returns the one removed, or null. */
    public CoreDataStruct deleteDataStruct(CoreDataStruct struct) {
        return removeDataStruct(struct);
    }

    public CoreDataStruct removeDataStruct(String cacheHandle) {
        return structs.remove(cacheHandle);
    }

    public CoreDataStruct removeDataStruct(CoreDataStruct struct) {
        try {
            return removeDataStruct(struct.get_CacheHandle());
        } catch (DatabaseManagerException e) {
            return null;
        }
    }

    public CoreDataStruct getDataStructByHandle(String cacheHandle) {
        return structs.get(cacheHandle);
    }

    private static class Counts implements Statistics {
        private int lazyLoads;
        private int inserts;
        private int updates;
        private int deletes;

        public synchronized void incrementLazyLoadingNum() {
            lazyLoads++;
        }

        public synchronized void incrementInsertNum() {
            inserts++;
        }

        public synchronized void incrementUpdateNum() {
            updates++;
        }

        public synchronized void incrementDeleteNum() {
            deletes++;
        }

        synchronized void reset() {
            lazyLoads = 0;
            inserts = 0;
            updates = 0;
            deletes = 0;
        }
    }
}
