/*
 * Stand-in written for this project: the OR-mapper's default cache of a data-object class, the
 * in-memory data cache whose objects can be hidden from lookups and shown again.
 */
package org.enhydra.dods.cache;

import com.lutris.appserver.server.sql.CoreDataStruct;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class QueryCacheImpl extends DataStructCache implements QueryCache {

    private final Set<String> hidden = Collections.synchronizedSet(new HashSet<>());

    public QueryCacheImpl() {
    }

    public DataStructCache newInstance() {
        return new QueryCacheImpl();
    }

    public void makeVisible(String cacheHandle) {
        hidden.remove(cacheHandle);
    }

    public void makeInvisible(String cacheHandle) {
        hidden.add(cacheHandle);
    }

    public CoreDataStruct getDataStructByHandle(String cacheHandle) {
        return hidden.contains(cacheHandle) ? null : super.getDataStructByHandle(cacheHandle);
    }
}
