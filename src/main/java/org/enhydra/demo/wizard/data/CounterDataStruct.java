/*
 * Holds the in-memory values of one counter row together with its object id, version and database
 * name. Setters refuse changes once readOnly is set. compareCond tests a cache Condition against
 * these values by column index. duplicate copies identity and values; dumpData copies only
 * identity and version.
 */
package org.enhydra.demo.wizard.data;

import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.QueryBuilder;

import java.io.Serializable;

import org.enhydra.dods.cache.Condition;

public class CounterDataStruct extends CoreDataStruct implements Cloneable,Serializable
{
  /**
   * When true, setNum throws an Error instead of changing the value.
   */
  public boolean readOnly = false;
  /**
   * duplicate copies num only while this is false.
   */
  protected boolean isEmpty = true;
  private String databaseName = null;
  private String __the_handle;
  private byte[] copyByteArray(byte[] source) {
         byte[] dest = new byte [source.length];
         System.arraycopy(source, 0, dest, 0, source.length);
         return dest;
     }

  protected int get_Version() {
    return super.get_Version();
  }

  protected void set_Version(int version) {
    super.set_Version(version);
  }

  protected void set_OId(ObjectId oId) {
    super.set_OId( oId);
    // Caches the id's string form; get_Handle throws until this has run.
    this.__the_handle = oId.toString();
  }

  public String get_Handle () throws DatabaseManagerException{
    if (null == __the_handle) {
      throw new DatabaseManagerException("ID not set!");
    }
    return (__the_handle);
  }

  public String get_CacheHandle () throws DatabaseManagerException{
    // Example: database "wiz" and handle "42" give "wiz.counter.42".
    return ( get_Database() + ".counter." + get_Handle() );
  }

  public void set_Database (String dbName) {
    // Only the first call takes effect; any later call throws an Error, even with the same name.
    if (null == databaseName) {
      databaseName = dbName;
    } else {
      throw new Error (
        "Whatta hack you are doing! Multiple db setting not allowed.");
    }
  }

  public String get_Database () {
    return ( databaseName );
  }

  public CoreDataStruct dumpData(boolean incrementVersion) {
    CounterDataStruct ret = new CounterDataStruct();
    ret.set_OId(this.get_OId());
    // Example: version 3 with incrementVersion true gives 4, false keeps 3.
    ret.set_Version(((incrementVersion) ? 1 : 0) + this.get_Version());
    ret.set_Database(this.get_Database());
    return ret;
  }

  private Error newError (String column) {
    return new Error ("This should never happen! " + column + " on " +
                      this + " is being called although readOnly is true");
  }

  public int getNum() {
    return num;
  }

  public void setNum(int value) {
    if (readOnly) {
      throw newError ("Num");
    }
    this.num = value;
  }
  private int num = 0;
  /**
   * Column indexes used by compareCond; COLUMN_OID selects the cache handle.
   */
  public static final int COLUMN_NUM=0;
  public static final int COLUMN_OID=1;
  /**
   * An unknown column index, or any exception thrown during the comparison, yields false rather
   * than an error.
   */
  public boolean compareCond(Condition cond) {
       try {
         switch (cond.getColumnIndex())
           {
           case COLUMN_NUM:
             return QueryBuilder.compare(getNum(), cond.getValue(), cond.getOperator());
           case COLUMN_OID:
             return QueryBuilder.compare(get_CacheHandle(), cond.getValue(), cond.getOperator());
           default:
             return false;
           }
       }
       catch (Exception e) {
             System.out.println("**************************  compareCond catck blok");
             return false;
       }
     }

  public CounterDataStruct duplicate() throws DataObjectException {
    CounterDataStruct ret = new CounterDataStruct();
    // An empty source leaves the copy's num at its default 0.
    if (!isEmpty) {
          ret.num = this.num;
    }
    ret.set_OId(this.get_OId());
    ret.set_Version(this.get_Version());
    // Assigned directly, not through set_Database, so its one-time rule is not involved.
    ret.databaseName = this.get_Database();
    ret.isEmpty = this.isEmpty;
    return ret;
  }
}
