/*
 * Declares what a counter data object offers: saving, committing and deleting itself, plus read
 * and write access to one integer. The persistence methods can fail with SQL, database-manager,
 * data-object, reference-assertion, row-update or query errors.
 */
package org.enhydra.demo.wizard.data;

import com.lutris.appserver.server.sql.DBRowUpdateException;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.QueryException;
import com.lutris.dods.builder.generator.query.RefAssertionException;

import java.sql.SQLException;

public interface CounterDOI {
  /**
   * Runs without a caller-supplied transaction; the overload below takes a DBTransaction so the
   * write joins the caller's unit of work.
   */
  public void save() throws SQLException,DatabaseManagerException,DataObjectException,RefAssertionException,DBRowUpdateException,QueryException;
  public void save(DBTransaction trans) throws SQLException,DatabaseManagerException,DataObjectException,RefAssertionException,DBRowUpdateException,QueryException;

  public void commit() throws SQLException,DatabaseManagerException,DataObjectException,RefAssertionException,DBRowUpdateException,QueryException;
  public void commit(DBTransaction trans) throws SQLException,DatabaseManagerException,DataObjectException,RefAssertionException,DBRowUpdateException,QueryException;

  public void delete() throws SQLException,DatabaseManagerException,DataObjectException,RefAssertionException,DBRowUpdateException,QueryException;
  public void delete(DBTransaction trans) throws SQLException,DatabaseManagerException,DataObjectException,RefAssertionException,DBRowUpdateException,QueryException;

/**
 * CounterImpl reads this value, adds one and writes it back with setNum before saving.
 */
public int getNum() throws DataObjectException;
public void setNum(int value) throws DataObjectException;
}
