/*
 * Stand-in written for this project: the OR-mapper's base of the generated data structs. It holds
 * the object id and version of the row whose column values the struct carries.
 */
package com.lutris.appserver.server.sql;

public abstract class CoreDataStruct {

    private ObjectId oid;
    private int version;

    public ObjectId get_OId() {
        return oid;
    }

    protected void set_OId(ObjectId oid) {
        this.oid = oid;
    }

    protected int get_Version() {
        return version;
    }

    protected void set_Version(int version) {
        this.version = version;
    }

    /** The key of the struct in a data cache: database, table and object id. */
    public abstract String get_CacheHandle() throws DatabaseManagerException;

    /** The version, for the data-object base class in another package (get_Version is protected). */
    public int get_RowVersion() {
        return get_Version();
    }

    /** Sets the version, for the data-object base class in another package. */
    public void set_RowVersion(int version) {
        set_Version(version);
    }
}
