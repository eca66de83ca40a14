/*
 * Holds the in-memory values of one destination row: four strings, two dates and the ObjectId of a
 * linked voyager, plus object id, version and database name. Setters refuse changes once readOnly
 * is set. compareCond tests a cache Condition against one of these values, chosen by column index.
 * duplicate copies identity and, when the row is not empty, every value; dumpData copies only
 * identity and version.
 */
package org.enhydra.demo.wizard.data;

import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.dods.builder.generator.dataobject.GenericDO;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.QueryBuilder;

import java.io.Serializable;
import java.sql.Date;

import org.enhydra.dods.cache.Condition;

public class DestinationDataStruct extends CoreDataStruct implements Cloneable,Serializable
{
  /**
   * When true, every setter throws an Error naming its column instead of changing the value.
   */
  public boolean readOnly = false;
  /**
   * duplicate copies the column values only while this is false.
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
    // Example: database "wiz" and handle "7" give "wiz.DTWDestination.7".
    return ( get_Database() + ".DTWDestination." + get_Handle() );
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
    DestinationDataStruct ret = new DestinationDataStruct();
    ret.set_OId(this.get_OId());
    // Example: version 5 with incrementVersion true gives 6, false keeps 5; no column values are
    // carried over.
    ret.set_Version(((incrementVersion) ? 1 : 0) + this.get_Version());
    ret.set_Database(this.get_Database());
    return ret;
  }

  private Error newError (String column) {
    // The message includes the column name and this object's string form to show which setter
    // broke the read-only rule.
    return new Error ("This should never happen! " + column + " on " +
                      this + " is being called although readOnly is true");
  }

  public String getId() {
    return id;
  }

  public void setId(String value) {
    if (readOnly) {
      throw newError ("Id");
    }
    this.id = value;
  }
  private String id = null;
  public String getType() {
    return type;
  }

  public void setType(String value) {
    if (readOnly) {
      throw newError ("Type");
    }
    this.type = value;
  }
  private String type = null;
  public String getTransportation() {
    return transportation;
  }

  public void setTransportation(String value) {
    if (readOnly) {
      throw newError ("Transportation");
    }
    this.transportation = value;
  }
  private String transportation = null;
  public String getPayment() {
    return payment;
  }

  public void setPayment(String value) {
    if (readOnly) {
      throw newError ("Payment");
    }
    this.payment = value;
  }
  private String payment = null;
  public Date getStartDate() {
    return startDate;
  }

  public void setStartDate(Date value) {
    if (readOnly) {
      throw newError ("StartDate");
    }
    this.startDate = value;
  }
  private Date startDate = null;
  public Date getEndDate() {
    return endDate;
  }

  public void setEndDate(Date value) {
    if (readOnly) {
      throw newError ("EndDate");
    }
    this.endDate = value;
  }
  private Date endDate = null;
  /**
   * The voyager is held as an ObjectId reference here, not as a data object.
   */
  public ObjectId getVoyager() {
    return voyager;
  }

  public void setVoyager(ObjectId value) {
    if (readOnly) {
      throw newError ("Voyager");
    }
    this.voyager = value;
  }
  private ObjectId voyager = null;
  /**
   * Column indexes for compareCond; their order matches the switch cases, and COLUMN_OID selects
   * the cache handle.
   */
  public static final int COLUMN_ID=0;
  public static final int COLUMN_TYPE=1;
  public static final int COLUMN_TRANSPORTATION=2;
  public static final int COLUMN_PAYMENT=3;
  public static final int COLUMN_STARTDATE=4;
  public static final int COLUMN_ENDDATE=5;
  public static final int COLUMN_VOYAGER=6;
  public static final int COLUMN_OID=7;
  /**
   * Example: a Condition with index 1 compares getType() against its value using its operator. An
   * unknown index, or any exception, yields false.
   */
  public boolean compareCond(Condition cond) {
       try {
         switch (cond.getColumnIndex())
           {
           case COLUMN_ID:
             return QueryBuilder.compare(getId(), cond.getValue(), cond.getOperator());
           case COLUMN_TYPE:
             return QueryBuilder.compare(getType(), cond.getValue(), cond.getOperator());
           case COLUMN_TRANSPORTATION:
             return QueryBuilder.compare(getTransportation(), cond.getValue(), cond.getOperator());
           case COLUMN_PAYMENT:
             return QueryBuilder.compare(getPayment(), cond.getValue(), cond.getOperator());
           case COLUMN_STARTDATE:
             return QueryBuilder.compare(getStartDate(), cond.getValue(), cond.getOperator());
           case COLUMN_ENDDATE:
             return QueryBuilder.compare(getEndDate(), cond.getValue(), cond.getOperator());
           case COLUMN_VOYAGER:
             // Compares the stored ObjectId, not a voyager data object.
             return QueryBuilder.compare(getVoyager(), cond.getValue(), cond.getOperator());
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

  public DestinationDataStruct duplicate() throws DataObjectException {
    DestinationDataStruct ret = new DestinationDataStruct();
    if (!isEmpty) {
          // Each value goes through the GenericDO helper for its type; an empty source leaves all
          // fields null.
          ret.id = GenericDO.copyString(this.id);
          ret.type = GenericDO.copyString(this.type);
          ret.transportation = GenericDO.copyString(this.transportation);
          ret.payment = GenericDO.copyString(this.payment);
          ret.startDate = GenericDO.copyDate(this.startDate);
          ret.endDate = GenericDO.copyDate(this.endDate);
          ret.voyager = GenericDO.copyObjectId(this.voyager);
    }
    ret.set_OId(this.get_OId());
    ret.set_Version(this.get_Version());
    // Assigned directly, not through set_Database, so its one-time rule is not involved.
    ret.databaseName = this.get_Database();
    ret.isEmpty = this.isEmpty;
    return ret;
  }
}
