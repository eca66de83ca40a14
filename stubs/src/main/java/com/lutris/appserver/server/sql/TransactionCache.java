/*
 * Stand-in written for this project: the OR-mapper's transaction cache, the data objects a
 * transaction holds, by their cache handle ("<database>.<table>.<object id>").
 */
package com.lutris.appserver.server.sql;

import com.lutris.dods.builder.generator.dataobject.GenericDO;

import java.util.HashMap;
import java.util.Map;

public class TransactionCache {

    private final Map<String, GenericDO> objects = new HashMap<>();

    public Object getDOByHandle(String handle) {
        return objects.get(handle);
    }

    public void addDO(GenericDO dataObject) throws DatabaseManagerException {
        objects.put(dataObject.get_CacheHandle(), dataObject);
    }
}
