/*
 * Holds the in-memory values of one voyager row, five strings, with its object id, version and
 * database name. Setters refuse changes once readOnly is set. compareCond tests a cache Condition
 * against one value chosen by column index. duplicate copies identity and, for a non-empty row,
 * every value; dumpData copies only identity and version.
 */
package org.enhydra.demo.wizard.data;

import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.dods.builder.generator.dataobject.GenericDO;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.QueryBuilder;

import java.io.Serializable;

import org.enhydra.dods.cache.Condition;

public class VoyagerDataStruct extends CoreDataStruct implements Cloneable,Serializable
{
  /**
   * When true, every setter throws an Error naming its column instead of changing the value.
   */
  public boolean readOnly = false;
  /**
   * duplicate copies the five strings only while this is false.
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
    // Example: database "wiz" and handle "3" give "wiz.DTWVoyager.3".
    return ( get_Database() + ".DTWVoyager." + get_Handle() );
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
    VoyagerDataStruct ret = new VoyagerDataStruct();
    ret.set_OId(this.get_OId());
    // Example: version 2 with incrementVersion true gives 3, false keeps 2; no column values are
    // carried over.
    ret.set_Version(((incrementVersion) ? 1 : 0) + this.get_Version());
    ret.set_Database(this.get_Database());
    return ret;
  }

  private Error newError (String column) {
    // The message includes the column name and this object's string form.
    return new Error ("This should never happen! " + column + " on " +
                      this + " is being called although readOnly is true");
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String value) {
    if (readOnly) {
      throw newError ("Email");
    }
    this.email = value;
  }
  private String email = null;
  public String getFirstname() {
    return firstname;
  }

  public void setFirstname(String value) {
    if (readOnly) {
      throw newError ("Firstname");
    }
    this.firstname = value;
  }
  private String firstname = null;
  public String getSurname() {
    return surname;
  }

  public void setSurname(String value) {
    if (readOnly) {
      throw newError ("Surname");
    }
    this.surname = value;
  }
  private String surname = null;
  public String getAddress() {
    return address;
  }

  public void setAddress(String value) {
    if (readOnly) {
      throw newError ("Address");
    }
    this.address = value;
  }
  private String address = null;
  public String getTelephone() {
    return telephone;
  }

  public void setTelephone(String value) {
    if (readOnly) {
      throw newError ("Telephone");
    }
    this.telephone = value;
  }
  private String telephone = null;
  /**
   * Column indexes for compareCond, in the same order as the switch cases; COLUMN_OID selects the
   * cache handle.
   */
  public static final int COLUMN_EMAIL=0;
  public static final int COLUMN_FIRSTNAME=1;
  public static final int COLUMN_SURNAME=2;
  public static final int COLUMN_ADDRESS=3;
  public static final int COLUMN_TELEPHONE=4;
  public static final int COLUMN_OID=5;
  /**
   * Example: a Condition with index 2 compares getSurname() against its value using its operator.
   * Indexes outside 0 to 5, or any exception, yield false.
   */
  public boolean compareCond(Condition cond) {
       try {
         switch (cond.getColumnIndex())
           {
           case COLUMN_EMAIL:
             return QueryBuilder.compare(getEmail(), cond.getValue(), cond.getOperator());
           case COLUMN_FIRSTNAME:
             return QueryBuilder.compare(getFirstname(), cond.getValue(), cond.getOperator());
           case COLUMN_SURNAME:
             return QueryBuilder.compare(getSurname(), cond.getValue(), cond.getOperator());
           case COLUMN_ADDRESS:
             return QueryBuilder.compare(getAddress(), cond.getValue(), cond.getOperator());
           case COLUMN_TELEPHONE:
             return QueryBuilder.compare(getTelephone(), cond.getValue(), cond.getOperator());
           case COLUMN_OID:
             // The object id is matched through the full cache handle string, database name
             // included.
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

  public VoyagerDataStruct duplicate() throws DataObjectException {
    VoyagerDataStruct ret = new VoyagerDataStruct();
    if (!isEmpty) {
          // Each string goes through GenericDO.copyString; an empty source leaves all five null in
          // the copy.
          ret.email = GenericDO.copyString(this.email);
          ret.firstname = GenericDO.copyString(this.firstname);
          ret.surname = GenericDO.copyString(this.surname);
          ret.address = GenericDO.copyString(this.address);
          ret.telephone = GenericDO.copyString(this.telephone);
    }
    ret.set_OId(this.get_OId());
    ret.set_Version(this.get_Version());
    // Assigned directly, not through set_Database, so its one-time rule is not involved.
    ret.databaseName = this.get_Database();
    ret.isEmpty = this.isEmpty;
    return ret;
  }
}
