/*
 * Declares what a destination data object offers: saving, committing and deleting itself, with or
 * without a caller-supplied DBTransaction, plus typed access to its fields. The fields are four
 * strings, a start and an end date, and a linked voyager. The persistence methods can fail with
 * SQL, database-manager, data-object, reference-assertion, row-update or query errors. Each
 * accessor can fail with DataObjectException.
 */
package org.enhydra.demo.wizard.data;

import com.lutris.appserver.server.sql.DBRowUpdateException;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.QueryException;
import com.lutris.dods.builder.generator.query.RefAssertionException;

import java.sql.Date;
import java.sql.SQLException;

public interface DestinationDOI {
  public void save() throws SQLException,DatabaseManagerException,DataObjectException,RefAssertionException,DBRowUpdateException,QueryException;
  /**
   * Takes a DBTransaction so the write joins the caller's unit of work instead of running on its
   * own.
   */
  public void save(DBTransaction trans) throws SQLException,DatabaseManagerException,DataObjectException,RefAssertionException,DBRowUpdateException,QueryException;

  public void commit() throws SQLException,DatabaseManagerException,DataObjectException,RefAssertionException,DBRowUpdateException,QueryException;
  public void commit(DBTransaction trans) throws SQLException,DatabaseManagerException,DataObjectException,RefAssertionException,DBRowUpdateException,QueryException;

  public void delete() throws SQLException,DatabaseManagerException,DataObjectException,RefAssertionException,DBRowUpdateException,QueryException;
  public void delete(DBTransaction trans) throws SQLException,DatabaseManagerException,DataObjectException,RefAssertionException,DBRowUpdateException,QueryException;

public String getId() throws DataObjectException;
public void setId(String value) throws DataObjectException;
public String getType() throws DataObjectException;
public void setType(String value) throws DataObjectException;
public String getTransportation() throws DataObjectException;
public void setTransportation(String value) throws DataObjectException;
public String getPayment() throws DataObjectException;
public void setPayment(String value) throws DataObjectException;
/**
 * Dates use java.sql.Date, matching the type stored in DestinationDataStruct.
 */
public Date getStartDate() throws DataObjectException;
public void setStartDate(Date value) throws DataObjectException;
public Date getEndDate() throws DataObjectException;
public void setEndDate(Date value) throws DataObjectException;
/**
 * Returns a full VoyagerDO, while DestinationDataStruct keeps only the voyager's ObjectId.
 */
public VoyagerDO getVoyager() throws DataObjectException;
public void setVoyager(VoyagerDO value) throws DataObjectException;
}
