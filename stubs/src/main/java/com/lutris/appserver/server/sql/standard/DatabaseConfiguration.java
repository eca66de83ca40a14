/*
 * Stand-in written for this project: the OR-mapper's per-database settings. This stand-in runs
 * with one fixed set: the default cache class, no automatic saving, no transaction-context
 * warnings, transaction caches on, deletes without a version check, tables writable.
 */
package com.lutris.appserver.server.sql.standard;

public class DatabaseConfiguration {

    /** Null: the data objects use the default cache class. */
    public String getQueryCacheImplClass() {
        return null;
    }

    public boolean getAutoSave() {
        return false;
    }

    public boolean getAutoSaveCreateVirgin() {
        return false;
    }

    public boolean getTransactionCheck() {
        return false;
    }

    public boolean getTransactionCaches() {
        return true;
    }

    public boolean getDeleteCheckVersion() {
        return false;
    }

    public boolean isAllReadOnly() {
        return false;
    }
}
