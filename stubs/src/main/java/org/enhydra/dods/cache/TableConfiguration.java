/*
 * Stand-in written for this project: the OR-mapper's settings of a data object's table. Only
 * ReadOnly and LazyLoading can be configured (both false by default); object identity type 1
 * (the object id is written on INSERT), no full-cache counting, forward-only read-only cursors.
 */
package org.enhydra.dods.cache;

import java.sql.ResultSet;

public class TableConfiguration {

    boolean readOnly;
    boolean lazyLoading;

    public boolean isReadOnly() {
        return readOnly;
    }

    public int getObjectIdentityType() {
        return 1;
    }

    /** 0: a full cache is never needed. */
    public int getFullCacheCountLimit() {
        return 0;
    }

    public int getInitCachesResultSetType() {
        return ResultSet.TYPE_FORWARD_ONLY;
    }

    public int getInitCachesResultSetConcurrency() {
        return ResultSet.CONCUR_READ_ONLY;
    }

    public boolean isLazyLoading() {
        return lazyLoading;
    }
}
