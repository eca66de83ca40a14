/*
 * Stand-in written for this project: the OR-mapper's view of a transaction with its transaction
 * cache and the handles of the objects deleted in it.
 */
package com.lutris.appserver.server.sql;

import com.lutris.dods.builder.generator.dataobject.GenericDO;

import java.util.Collection;

public interface CachedDBTransaction {

    TransactionCache getTransactionCache();

    String getDatabaseName();

    void addDeletedDO(GenericDO dataObject) throws DatabaseManagerException;

    void resetDeletedDOs();

    Collection getDeletedDOs();
}
