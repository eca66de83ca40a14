/*
 * Declares what a voyager data object offers: saving, committing and deleting itself, with or
 * without a caller-supplied DBTransaction, plus read and write access to five string fields:
 * email, first name, surname, address and telephone. The persistence methods can fail with SQL,
 * database-manager, data-object, reference-assertion, row-update or query errors. Each accessor
 * can fail with DataObjectException.
 */
package org.enhydra.demo.wizard.data;

import com.lutris.appserver.server.sql.DBRowUpdateException;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.QueryException;
import com.lutris.dods.builder.generator.query.RefAssertionException;

import java.sql.SQLException;

public interface VoyagerDOI {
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

/**
 * Every field is a String; VoyagerDataStruct stores them under the same names.
 */
public String getEmail() throws DataObjectException;
public void setEmail(String value) throws DataObjectException;
public String getFirstname() throws DataObjectException;
public void setFirstname(String value) throws DataObjectException;
public String getSurname() throws DataObjectException;
public void setSurname(String value) throws DataObjectException;
public String getAddress() throws DataObjectException;
public void setAddress(String value) throws DataObjectException;
public String getTelephone() throws DataObjectException;
public void setTelephone(String value) throws DataObjectException;
}
