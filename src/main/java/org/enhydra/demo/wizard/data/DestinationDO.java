package org.enhydra.demo.wizard.data;

import com.lutris.appserver.server.sql.CachedDBTransaction;
import com.lutris.appserver.server.sql.DBConnection;
import com.lutris.appserver.server.sql.DBQuery;
import com.lutris.appserver.server.sql.DBRowUpdateException;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManager;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ExtendedDBConnection;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.appserver.server.sql.standard.StandardLogicalDatabase;
import com.lutris.classloader.MultiClassLoader;
import com.lutris.dods.builder.generator.dataobject.GenericDO;
import com.lutris.dods.builder.generator.query.DataObjectException;
import com.lutris.dods.builder.generator.query.NonUniqueQueryException;
import com.lutris.dods.builder.generator.query.QueryBuilder;
import com.lutris.dods.builder.generator.query.QueryException;
import com.lutris.dods.builder.generator.query.RDBColumn;
import com.lutris.dods.builder.generator.query.RDBColumnValue;
import com.lutris.dods.builder.generator.query.RDBRow;
import com.lutris.dods.builder.generator.query.RDBTable;
import com.lutris.dods.builder.generator.query.RefAssertionException;
import com.lutris.util.Config;
import com.lutris.util.ConfigException;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.enhydra.dods.Common;
import org.enhydra.dods.DODS;
import org.enhydra.dods.DriverDependencies;
import org.enhydra.dods.cache.CacheAdministration;
import org.enhydra.dods.cache.Condition;
import org.enhydra.dods.cache.ConfigurationAdministration;
import org.enhydra.dods.cache.DataStructCache;
import org.enhydra.dods.cache.QueryCache;
import org.enhydra.dods.cache.QueryCacheImpl;
import org.enhydra.dods.cache.UpdateConfigurationAdministration;
import org.enhydra.dods.exceptions.AssertionDataObjectException;
import org.enhydra.dods.exceptions.CacheObjectException;
import org.enhydra.dods.statistics.Statistics;
import org.enhydra.xml.XMLConfig;

public class DestinationDO extends GenericDO implements DestinationDOI, Serializable {

  public static final String tableName = "DTWDestination";

  // table representation
  public static final RDBTable table = new RDBTable(tableName);

  // column name string and result set settings
  private static Boolean useOrderedWithTable = null;
  private static boolean useBinaryStreamForLongvarchar;
  static String columnsNameString = null;

  // false when the delete is reached through a referencing DO
  private boolean isRootDeleteNode = true;

  /**
   * -1 until objectIdentityType() reads the table configuration.
   */
  private static int objectIdentityType = -1;

  // if asynchronous cache load is still needed
  private static boolean asynchCacheLoadNeeded = false;
  // if simpleCache is used
  private static boolean simpleCacheUsed = true;

  public static final RDBColumn PrimaryKey 
    = new RDBColumn(table, get_primaryKeyName());

  protected static final boolean notUsingOId = false;

  private DestinationDataStruct data = null;
  private DBTransaction transaction = null;

  // datastruct implementation - put in a cache
  protected static Statistics statistics;
  /**
   * Global DataStruct cache shared by all DestinationDOs, chosen in the static initializer.
   */
  protected static DataStructCache cache;
  // determine whether full cache is needed
  protected static boolean isFullCacheNeeded = false;
  private static boolean isDisabledCaching = false;

  static DriverDependencies tweak;

  /**
   * String form of the OId, set only by set_OId. hashCode and equals depend on it.
   */
  private String __the_handle;

  // DO is deleted from the database
  protected boolean deleted = false;

  static Class stringClass;

  // initialize and register with dbtx
  static {
    // Registers this class, its table and VoyagerDO with ExtendedTxFactory by reflection, so the
    // class still loads when that factory isn't present. ClassNotFoundException,
    // NoSuchMethodException and SecurityException are ignored.
    try {

      // Register this DO class with ExtendedTxFactory
      Method m = Class
                 .forName("org.enhydra.dods.dbtransaction.ExtendedTxFactory")
                 .getMethod(
                   "registerDO",
                   new Class[] {
                     (null == stringClass
                      ? (stringClass = classForName("java.lang.String"))
                      : stringClass),
                     (null == stringClass
                      ? (stringClass = classForName("java.lang.String"))
                      : stringClass), new String[0].getClass(),
                     new String[0].getClass()
                   });

      m
      .invoke(
        null,
        new Object[] {
          "DTWDestination",
          "org.enhydra.demo.wizard.data.DestinationDO",
          new String[0],
          new String[] {"org.enhydra.demo.wizard.data.VoyagerDO"}
        });
    } catch (ClassNotFoundException e) {

      // don't do anything
    } catch (java.lang.IllegalAccessException e) {
      System.err.println("Oops!" + e); 
    } catch (InvocationTargetException e) {
      System.err.println("Oops!" + e); 
    } catch (java.lang.IllegalArgumentException e) {
      System.err.println("Oops!" + e); 
    } catch (java.lang.SecurityException e) {

      // don't do anything
    } catch (java.lang.NoSuchMethodException e) {

      // don't do anything
    }

    try {

      // Cache initialization
      String dbName = get_logicalDBName();

      // determinate binaryStreamForLongvarchar flag
      useBinaryStreamForLongvarchar = false;
      // Each driver property read looks the logical database up again.
      try {
        StandardLogicalDatabase ldb 
        = (StandardLogicalDatabase) 
          DODS.getDatabaseManager().findLogicalDatabase(dbName);
        String useBinaryStreamStr 
        = (String) ldb.getDriverProperty("UseBinaryStreamForLongvarchar");
        // Only "true" and "false" are accepted, in any case. A missing value keeps false; any
        // other value is logged and keeps false.
        if (useBinaryStreamStr != null) {
          if (useBinaryStreamStr.equalsIgnoreCase("true")) {
            useBinaryStreamForLongvarchar = true;
          } else if (useBinaryStreamStr.equalsIgnoreCase("false")) {
            useBinaryStreamForLongvarchar = false;
          } else {
            DODS.getLogChannel()
            .write(7, 
              "DestinationDO" 
              + " : Illegal value for UseBinaryStreamForLongarchar" 
              + " parameter. Using default. ");
          }
        }
      } catch (DatabaseManagerException e) {
        DODS.getLogChannel()
        .write(7, 
          "DestinationDO" 
          + " : Unable to read configuration for UseBinaryStreamForLongarchar"
          + ". Using default. ");	
      }

      // initialize orderedResultSet flag
      useOrderedWithTable = null;
      try {
        StandardLogicalDatabase ldb 
        = (StandardLogicalDatabase) 
          DODS.getDatabaseManager().findLogicalDatabase(dbName);
        String orderedResultSetStr 
        = (String) ldb.getDriverProperty("OrderedResultSet");
        // oldStyle or a missing value selects "DTWDestination.*" with useOrderedWithTable null.
        // withPrefix and noPrefix build an explicit column list. Any other value is logged and
        // leaves both unset.
        if (orderedResultSetStr != null) {
          if (orderedResultSetStr.equalsIgnoreCase("oldStyle")) {
            initColumnsNameString(null);
          } else if (orderedResultSetStr.equalsIgnoreCase("withPrefix")) {
            useOrderedWithTable = Boolean.TRUE;
            initColumnsNameString(useOrderedWithTable);
          } else if (orderedResultSetStr.equalsIgnoreCase("noPrefix")) {
            useOrderedWithTable = Boolean.FALSE;
            initColumnsNameString(useOrderedWithTable);
          } else {
            DODS.getLogChannel()
            .write(7, 
              "DestinationDO" 
              + " : Invalid value for OrderedResultSet parameter." 
              + " Using default. ");
          }
        } else {
          initColumnsNameString(null);
        }
        ldb = (StandardLogicalDatabase) 
              DODS.getDatabaseManager().findLogicalDatabase(dbName);
        // Driver dependencies are kept only when this block gets through without
        // DatabaseManagerException; otherwise tweak stays null.
        tweak = ldb.getDriverDependencies();
      } catch (DatabaseManagerException e) {
        DODS.getLogChannel()
        .write(7, 
          "DestinationDO" 
          + " : Unable to read configuration for OrderedResultSet."
          + " Using default. ");
      }

      // decide type of cache
      XMLConfig dodsConf = Common.getDodsConf();
      String cacheClassPath = null;
      String cacheClassName = null;
      StandardLogicalDatabase ldb 
      = (StandardLogicalDatabase) 
        DODS.getDatabaseManager().findLogicalDatabase(dbName);
      String queryCacheImplClass 
      = ldb.getDatabaseConfiguration().getQueryCacheImplClass();
      // Cache class choice: first the database's QueryCacheImplClass, then CacheJar and
      // CacheClassName from the DODS configuration, loaded through MultiClassLoader, else
      // QueryCacheImpl. Any failure is swallowed, and the check below falls back to
      // QueryCacheImpl.
      try {
        if (queryCacheImplClass == null) {
          cacheClassPath = dodsConf.getText("CacheJar");
          cacheClassName = dodsConf.getText("CacheClassName");
          if (cacheClassPath == null || cacheClassName == null) {
            cache = new QueryCacheImpl();
          } else {
            MultiClassLoader loader = new MultiClassLoader(null);
            loader.setClassPath(cacheClassPath);
            Class cacheClass = loader.loadClass(cacheClassName);
            cache = (DataStructCache) cacheClass.newInstance();
            // The reflectively created object only serves to call newInstance(), whose result
            // becomes the cache.
            cache = (DataStructCache) cache.newInstance();
          }
        } else {
          Class cacheClass = Class.forName(queryCacheImplClass);
          cache = (DataStructCache) cacheClass.newInstance();
          cache = (DataStructCache) cache.newInstance(); 
        }
      } catch (Exception e) {
      }
      if (cache == null) {
        cache = new QueryCacheImpl();
      }

      // read cache configuration
      readCacheConfiguration(get_logicalDBName());

      // get Statistics
      get_statistics();

      // get cache parameters from configuration
      calculateCacheParameters();

      // calculateCacheParameters can give the cache an asynchronous priority, so this check must
      // follow it. A priority of 0 or more leaves the load to whoever polls
      // isAsynchCacheLoadNeeded; a negative one loads now.
      if (getAsynchLoadPriority() >= 0) {

        // cache will be loaded asynchronously
        asynchCacheLoadNeeded = true;
      } else {

        // synchronous cache load
        DODS.getLogChannel(Thread.currentThread())
        .write(6, 
          "Starting synchronous cache load for class: " 
          + "org.enhydra.demo.wizard.data.DestinationDO");
        refreshCache();
        DODS.getLogChannel(Thread.currentThread())
        .write(6, 
          "Finished synchronous cache load for class: " 
          + "org.enhydra.demo.wizard.data.DestinationDO");
      }
    } catch (Exception e) {
      // if error occurs when initializing cache then don't use cache
    }
  }

  public String get_OriginDatabase() {
    return get_DataStruct().get_Database();
  }

  // get name of table
  public String getTableName() {
    return tableName;
  }

  public DBTransaction get_transaction() {
    return transaction;
  }

  /**
   * Sets the transaction of this DO if none is set yet.
   *
   * @param trans DBTransaction
   * @return true if the DO now belongs to the specified transaction
   */
  protected boolean setTransaction(DBTransaction trans) {
    // The first transaction set sticks. A later call with a different transaction returns false
    // and changes nothing; the same transaction, by equals, returns true.
    boolean isOK = false;
    if (get_transaction() == null) {
      transaction = trans;
      isOK = true;
    } else if (get_transaction().equals(trans)) {
      isOK = true;
    }
    return isOK;
  }

  public boolean isReadOnly() {
    return getConfigurationAdministration().getTableConfiguration().isReadOnly();
  }

  public int objectIdentityType() {
    // -1 means not read yet. The value comes from the table configuration once and is then shared
    // by all DOs of this class.
    if (objectIdentityType == -1) {
      objectIdentityType 
        = getConfigurationAdministration().getTableConfiguration().getObjectIdentityType();
    }
    return objectIdentityType;
  }

  public void set_Data(Object data) {
    this.data = (DestinationDataStruct) data;
  }

  public void originalData_set(Object value) {
    originalData = (DestinationDataStruct) value;
  }

  public Object get_Data() {
    // data is the writable working copy made by setters; without one, readers see originalData.
    return (null != data) ? data : originalData;
  }

  public DestinationDataStruct getDataStruct() {
    return get_DataStruct();
  }

  public DestinationDataStruct get_DataStruct() {
    return (DestinationDataStruct) get_Data();
  }

  public Object originalData_get() {
    return originalData;
  }

  /**
   * Loads data if needed; if duplicateToo is set, prepares a modifiable
   * copy of the original data.
   */
  private void checkLoad(boolean duplicateToo) throws DataObjectException {
    // Loads when there is no original data or the struct is marked empty. Any load failure is
    // wrapped in DataObjectException with the OId.
    if (null == originalData || get_DataStruct().isEmpty) {
      try {
        loadData();
      } catch (Exception e) {
        throw new DataObjectException("Unable to load data for DestinationDO id="
                                      + get_OId() + ", error = ", e);
      }
    }
    // Setters pass true. A row already deleted from the database can't be edited. Edits go to a
    // writable duplicate, so the original struct, which can come from the global cache, stays as
    // it was.
    if (duplicateToo) {
      if (isDeletedFromDatabase) {
        throw new DataObjectException("Object " + get_OId() + " is deleted");
      }
      if (null == data) {
        data = ((DestinationDataStruct) originalData).duplicate();
        data.readOnly = false;
      }
    }
  }

  // Begin declaration of columns in table.

  private boolean changedId = false;

  /**
   * Column indexes used by compareCond to match Condition.getColumnIndex().
   */
  public static final int COLUMN_ID = 0;
  
  /**
   * Passed to markNewValue as the limit for this column.
   */
  public static final int id_MaxLength = 80;

  public static final RDBColumn Id = new RDBColumn(table,"id",true);

  private boolean changedType = false;

  public static final int COLUMN_TYPE = 1;
  
  public static final int type_MaxLength = 40;

  public static final RDBColumn Type = new RDBColumn(table,"type",true);

  private boolean changedTransportation = false;

  public static final int COLUMN_TRANSPORTATION = 2;
  
  public static final int transportation_MaxLength = 40;

  public static final RDBColumn Transportation = new RDBColumn(table,"transportation",true);

  private boolean changedPayment = false;

  public static final int COLUMN_PAYMENT = 3;
  
  public static final int payment_MaxLength = 40;

  public static final RDBColumn Payment = new RDBColumn(table,"payment",true);

  private boolean changedStartDate = false;

  public static final int COLUMN_STARTDATE = 4;
  public static final RDBColumn StartDate = new RDBColumn(table,"startDate",true);

  private boolean changedEndDate = false;

  public static final int COLUMN_ENDDATE = 5;
  public static final RDBColumn EndDate = new RDBColumn(table,"endDate",true);

  // BEGIN FOREIGN KEY COLUMN DEFINITION: voyager

  private boolean changedVoyager = false;
  // place to hold value of reference
  private VoyagerDO valueOfVoyager = null;

  public static final int COLUMN_VOYAGER = 6;
  public static final RDBColumn Voyager = new RDBColumn(table,"voyager",true);

  // END FOREIGN KEY COLUMN DEFINITION: voyager

  // Name of the logical database from the DODS database config
  private static String logicalDbName = null;

  // cleared while the DO is filled from a result set
  private boolean autoSaveAllowed = true;
  private boolean isDeletedFromDatabase = false;

  /** Constructor used to create virgin data object.<br/>
   *  To be used by generated method createVirgin.
   */
  protected DestinationDO() throws ObjectIdException , 
                                        DatabaseManagerException {
    super(false);

    get_DataStruct().set_Database(get_logicalDBName());

    if (isTransactionCheck()) {
      DODS.getLogChannel()
      .write(4, 
        "DO without transaction context is created : Database: " 
        + get_OriginDatabase() 
        + " DestinationDO class, oid: "
        + get_Handle()
        + ", version: " + get_Version()
        + " \n");
      new Throwable()
      .printStackTrace(DODS
                       .getLogChannel().getLogWriter(4));
    }
    // Autosave of a new DO runs only with a transaction and when autosave of virgin DOs is
    // configured. A failure is logged and the DO is still created.
    if ((autoSaveAllowed && isAutoSaveCreateVirgin()) 
        && null != transaction) {
      try {
        save(transaction, false);
      } catch (Exception ex) {
        DODS.getLogChannel().write(7, 
          "Faild to AutoSave virgin DO: " 
          + get_OriginDatabase() + " DestinationDO class" 
          + "\n");
      }
    }
  }

  /**
   * To be used by generated method <code>createVirgin(DBTransaction dbTrans)</code> .
   * @param dbTrans Transaction in which Object is created
   */
  protected DestinationDO(DBTransaction dbTrans) 
                                      throws ObjectIdException, 
                                             DatabaseManagerException {
    super(false);
    // The transaction is set first. The origin database is the transaction's database name when it
    // has one, else the logical database name.
    setTransaction(dbTrans);
    String originDatabase = null;
    if (dbTrans != null) {
      originDatabase = dbTrans.getDatabaseName();
    }
    if (originDatabase == null) {
      originDatabase = get_logicalDBName();
    }
    get_DataStruct().set_Database(originDatabase);
    addToTransactionCache(this, dbTrans);

    if ((autoSaveAllowed && isAutoSaveCreateVirgin()) 
        && null != transaction) {
      try {
        save(transaction, false);
      } catch (Exception ex) {
        DODS.getLogChannel().write(7, 
          "Faild to AutoSave virgin DO: " 
          + get_OriginDatabase() 
          + " DestinationDO class" + "\n");
      }
    }
  }


  // used for Lazy Loading
  public boolean isLoaded() {
    return (null != originalData) && !get_DataStruct().isEmpty;
  }

  // used for Lazy Loading
  public void loadData() 
                  throws SQLException, ObjectIdException , 
                         DataObjectException {
    if ((null == originalData) && !get_DataStruct().isEmpty) {
      originalData = new DestinationDataStruct();
    }
    // Without an OId, or for a DO never stored, there is nothing to read, so the method returns
    // quietly.
    ObjectId id = get_OId();
    if (null == id) {
      return;
    }
    if (!isPersistent()) {
      return;
    }

    // Reads by OId in this DO's transaction and requires exactly one row. Two rows with one OId
    // become ObjectIdException; no row becomes DataObjectException.
    DestinationQuery query = new DestinationQuery(get_transaction());
    query.setQueryOId(id);
    query.requireUniqueInstance();
    try {
      query.setLoadData(true);
      DestinationDO obj = query.getNextDO();
      if (null == obj) {
        throw new DataObjectException("DestinationDO DO not found for id=" 
                                      + id);
      }
      // Takes over the found DO's structs, then its version, so the version comes from the row
      // just read.
      makeIdentical(obj);
      set_Version(obj.get_Version());
      get_DataStruct().isEmpty = false;
    } catch (NonUniqueQueryException e) {
      throw new ObjectIdException("Duplicate ObjectId");
    }
  }

  protected DestinationDO(boolean is_view) 
                                   throws ObjectIdException, 
                                          DatabaseManagerException {
    super(is_view);
    if (isTransactionCheck()) {
      DODS.getLogChannel()
      .write(4, 
        "DO without transaction context is created :"
        + (is_view 
           ? ""
           : (" Database: " + get_OriginDatabase() 
              + " DestinationDO class, oid: "
              + get_Handle()
              + ", version: " 
              + get_Version()))
        + " \n");
      new Throwable()
      .printStackTrace(DODS
                       .getLogChannel().getLogWriter(4));
    }
  }

  protected DestinationDO(boolean is_view, DBTransaction dbTrans) 
                                      throws ObjectIdException, 
                                             DatabaseManagerException {
    super(is_view);
    setTransaction(dbTrans);
    String originDatabase = null;
    if (dbTrans != null) {
      originDatabase = dbTrans.getDatabaseName();
    }
    if (originDatabase == null) {
      originDatabase = get_logicalDBName();
    }
    get_DataStruct().set_Database(originDatabase);
    addToTransactionCache(this, dbTrans);
  }

  protected DestinationDO(ObjectId id) 
                   throws SQLException, ObjectIdException , 
                          DataObjectException, DatabaseManagerException {
    super(id);

    get_DataStruct().set_Database(get_logicalDBName());
    if (isTransactionCheck()) {
      DODS.getLogChannel()
      .write(4, 
        "DO without transaction context is created : Database: " 
        + get_OriginDatabase() + " DestinationDO class" 
        + ", oid: " 
        + get_Handle() 
        + ", version: " 
        + get_Version()
        + " \n");
      new Throwable()
      .printStackTrace(DODS
                       .getLogChannel().getLogWriter(4));
    }
  }

  protected DestinationDO(ObjectId id, DBTransaction dbTrans) 
                   throws SQLException, ObjectIdException , 
                          DataObjectException, DatabaseManagerException {
    super(id);
    setTransaction(dbTrans);
    String originDatabase = null;
    if (dbTrans != null) {
      originDatabase = dbTrans.getDatabaseName();
    }
    if (originDatabase == null) {
      originDatabase = get_logicalDBName();
    }
    get_DataStruct().set_Database(originDatabase);
    addToTransactionCache(this, dbTrans);
  }

  /**
   * This method is used to get Statistics of global DestinationDO cache 
   * from dbtx.
   *
   * @return Statistics of global DestinationDO cache
   */
  public static Statistics get_statistics() {
    statistics = cache.getStatistics();
    return statistics;
  }

  /**
   *  Call this method to refresh statistics
   */
  public static void refreshStatistics() {
    cache.refreshStatistics();
  }

  /**
   * @return An array of database names that contain this Data Object of interest.
   */
  public static String[] getUsedLogicalDatabases() {
    return get_UsedLogicalDatabases();
  }


  public static String[] get_UsedLogicalDatabases() {
    String[] databases = {
      get_logicalDBName()
    };
    return databases;
  }

  /**
   * This method read cache configuration for this table from dbtx cache     
   * package.
   *
   * @param database - the name of database
   */
  public static void readCacheConfiguration(String database) 
                     throws CacheObjectException {

    // Check if caching is disabled
    if (getConfigurationAdministration().isDisabled()) {
      // Throwing here ends the static initializer's try block early. Statistics, cache parameters
      // and the initial load are skipped, while the cache object already created is kept.
      throw new CacheObjectException("Caching is disabled");
    }

    // Get table configuration for specified database
    // (if config exists)
    Config tableConfig = null;
    Config cacheConfig = null;
    try {
      // Sections are looked up as DB.<database>.DTWDestination and
      // DB.<database>.DTWDestination.cache, e.g. DB.wizard.DTWDestination.cache. A missing section
      // is logged and passed on as null.
      tableConfig 
      = (Config) DODS.getDatabaseManager().
        getConfig().
        getSection("DB." + database + "." + tableName);
    } catch (Exception ex) {
      DODS.getLogChannel()
      .write(7, 
        " DestinationDO class" 
        + "\n : Using default configuration for '" 
        + tableName + "' table");
    }

    // Get cache configuration for specified database
    // (if config exists)
    try {
      cacheConfig 
      = (Config) DODS.getDatabaseManager().getConfig().
        getSection("DB." + database + "." + tableName + ".cache");
    } catch (Exception e) {
      DODS.getLogChannel()
      .write(7, 
        " DestinationDO class" 
        + "\n : Using default cache configuration for '" 
        + tableName + "' table");
    }
    cache.readConfiguration(tableConfig, cacheConfig, database);
  }

  /**
   * This method check if asymchronous cache load is needed.
   * If this method returns true a new threat should be created for
   * asynchronous cache load.
   *
   * @return true if asynchronous cache load is needed otherwise false
   */
  public static boolean isAsynchCacheLoadNeeded() {
    return asynchCacheLoadNeeded;
  }

  /**
   * This method read table level priority for asynchronous load mode
   *
   * @return priority of asynchronous cache load
   */
  public static int getAsynchLoadPriority() {
    return cache.getAsynchLoadPriority();
  }

  /**
   * This method check is simpleCache used
   *
   * @return true if isSimpleCache is used
   */
  public static boolean isSimpleCacheUsed() {
    return simpleCacheUsed;
  }

  /**
   * This method returns name of the table to which this cache belongs.
   * This name could be used in dbtx configuration files and dbtx
   * monitoring tool.
   *
   * @return table name
   */
  public static String getCacheDodsTableName() {
    return tableName;
  }

  /**
   * This method return the top level ConfigurationAdministration tree
   * for this Data Object cache.
   *
   * @return administration tree
   */
  public static ConfigurationAdministration 
                      getConfigurationAdministration() {
    return cache;
  }

  /**
   * This method is used to load cache.
   *
   * @throws SQLException in case of database SQL syntax errors
   */
  public static void 
       refreshCache() throws SQLException , DatabaseManagerException , 
                             ObjectIdException , DataObjectException {

    // Cache administration 0 is refreshed first. Its max size decides below whether anything is
    // loaded; 0 loads nothing.
    getConfigurationAdministration()
    .getCacheAdministration(0).refresh();

    // Get initial cache parameters
    String querySnt 
    = cache.getInitialQueryCache();
    int maxSize = cache.getCacheAdministration(0).getMaxCacheSize();
    int _queryTimeoutCacheInit = cache.getQueryTimeoutCacheInit();
    int _queryTimeLimitCacheInit = cache.getQueryTimeLimitCacheInit();
    int _maxExecuteTimeCacheInit = cache.getMaxExecuteTimeCacheInit();

    // Try to build global cache
    if (maxSize != 0) {

      // If new number of Data Structs is lower then
      // current value, disable fullCache
      cache.checkFull();

      if (cache.isFull()) {

        // Full-cache count limit: 0 never keeps a full cache, a positive limit keeps it only when
        // the table has fewer rows, and a negative one always keeps it. Example: with limit 500, a
        // table of 499 rows gets a full cache, and one of 500 rows doesn't.
        if (cache.getTableConfiguration().getFullCacheCountLimit() 
            == 0) {
          isFullCacheNeeded = false;
        } else if (cache.getTableConfiguration()
            .getFullCacheCountLimit() > 0) {
          // full cache only if the table has fewer rows than the limit
          int numOfRows = 0;
          // The count runs in a transaction of its own, not in any caller's transaction.
          DBTransaction _otherTransaction 
          = DODS.getDatabaseManager().
            createTransaction(get_logicalDBName());
          DestinationQuery query 
          = new DestinationQuery(_otherTransaction);
          if (_queryTimeoutCacheInit > 0) {
            query.set_QueryTimeout(_queryTimeoutCacheInit);
          }
          if (_queryTimeLimitCacheInit > 0) {
            query.setQueryTimeLimit(_queryTimeLimitCacheInit);
          }
          if (_maxExecuteTimeCacheInit > 0) {
            query.setMaxExecuteTime(_maxExecuteTimeCacheInit);
          }
          try {
            numOfRows = query.getCount();
          } catch (NonUniqueQueryException ex) {
            throw new ObjectIdException("Duplicate ObjectId");
          } finally {
            _otherTransaction.release();
          }
          if (numOfRows < cache.getTableConfiguration()
              .getFullCacheCountLimit()) {
            isFullCacheNeeded = true;
          } else {
            isFullCacheNeeded = false;
          }
        } else {

          // this is default - full cache is needed
          isFullCacheNeeded = true;
        }
      }

      // Load cache
      if (querySnt != null) {
        DBTransaction _otherTransaction 
        = DODS.getDatabaseManager().
          createTransaction(get_logicalDBName());
        DestinationQuery query 
        = new DestinationQuery(_otherTransaction);
        if (_queryTimeoutCacheInit > 0) {
          query.set_QueryTimeout(_queryTimeoutCacheInit);
        }
        if (_queryTimeLimitCacheInit > 0) {
          query.setQueryTimeLimit(_queryTimeLimitCacheInit);
        }
        if (_maxExecuteTimeCacheInit > 0) {
          query.setMaxExecuteTime(_maxExecuteTimeCacheInit);
        }
        query.hitDatabase();
        // check if initial fullCache parameters are available
        int initMaxSize = 0;

        if (cache.getInitialDSCacheSize() > 0) {
          initMaxSize 
          = cache.getInitialDSCacheSize();
        }
        // A positive initial size caps the load and turns full caching off, since only part of the
        // table is read. This applies when it is smaller than maxSize, or whenever maxSize is
        // negative. Example: maxSize 1000 with initial size 200 loads 200 rows; maxSize -1 with
        // initial size 200 also loads 200.
        if (initMaxSize > 0 
            && (initMaxSize < maxSize || maxSize < 0)) {
          isFullCacheNeeded = false;
          maxSize = initMaxSize;
        }
        if (maxSize > 0) {
          try {
            query.setMaxRows(maxSize);
          } catch (NonUniqueQueryException nuEx) {
            System.err
            .println("NonUniqueQueryException"
                     + " in refreshCache() method : too many rows were" 
                     + "      found.");
          }
        }
        // "*" loads the whole table; anything else is added as a WHERE fragment exactly as
        // written.
        if (!querySnt.equals("*")) {
          QueryBuilder builder = query.getQueryBuilder();
          builder.addWhere(querySnt);
        }
        try {

          // Setup values for fetch size (if is set)
          if (cache.getInitialCacheFetchSize() > 0) {
            query.set_FetchSize(cache.getInitialCacheFetchSize());
          }

          // Setup values for results set type and concurrency
          query.set_CursorType(cache.getTableConfiguration()
            .getInitCachesResultSetType(),
            cache.getTableConfiguration()
            .getInitCachesResultSetConcurrency());
          query.setLoadData(true);
          // One getNextDO call runs the query with data loading on; the returned DO is not kept.
          query.getNextDO();
        } catch (NonUniqueQueryException ex) {
          throw new ObjectIdException("Duplicate ObjectId");
        } finally {
          _otherTransaction.release();
        }
      }
    }

    // Refresh statistics for my cache
    cache.refreshStatistics();
    // Cleared so a pending asynchronous load isn't started after this one.
    asynchCacheLoadNeeded = false;
  }

  /**
   * Call this method to disable caching of this Data Object
   *
   * @throws SQLException in case of database SQL syntax errors
   */
  public static void 
       disableCaching() throws SQLException , DatabaseManagerException , 
                               ObjectIdException , DataObjectException {
    isDisabledCaching = true;
    getConfigurationAdministration().getCacheAdministration(0).disable();
  }

  /**
   * Call this method to enable caching of this Data Object
   *
   * @throws SQLException in case of database SQL syntax errors
   */
  public static void 
       enableCaching() throws SQLException , DatabaseManagerException , 
                              ObjectIdException , DataObjectException {

    // Only acts after disableCaching. Unlike refreshCache, it skips checkFull and the refresh of
    // cache administration 0, and doesn't refresh statistics. The rules for full cache, initial
    // size and initial query are the same.
    if (isDisabledCaching) {

      getConfigurationAdministration().getCacheAdministration(0).enable();

      // get initial cache parameters
      int maxSize = cache.getCacheAdministration(0).getMaxCacheSize();
      int _queryTimeoutCacheInit = cache.getQueryTimeoutCacheInit();
      int _queryTimeLimitCacheInit = cache.getQueryTimeLimitCacheInit();
      int _maxExecuteTimeCacheInit = 
      cache.getMaxExecuteTimeCacheInit();

      // if maxSize equal 0 then ignore
      if (maxSize != 0) {
        if (cache.isFull()) {

          if (cache.getTableConfiguration()
              .getFullCacheCountLimit() == 0) {

            isFullCacheNeeded = false;
          } else if (cache.getTableConfiguration()
              .getFullCacheCountLimit() > 0) {
            // full cache only if the table has fewer rows than the limit
            int numOfRows = 0;
            DBTransaction _otherTransaction 
            = DODS.getDatabaseManager().
              createTransaction(get_logicalDBName());
            DestinationQuery query 
            = new DestinationQuery(_otherTransaction);
            if (_queryTimeoutCacheInit > 0) {
              query.set_QueryTimeout(_queryTimeoutCacheInit);
            }
            if (_queryTimeLimitCacheInit > 0) {
              query.setQueryTimeLimit(_queryTimeLimitCacheInit);
            }
            if (_maxExecuteTimeCacheInit > 0) {
              query.setMaxExecuteTime(_maxExecuteTimeCacheInit);
            }
            try {
              numOfRows = query.getCount();
            } catch (NonUniqueQueryException ex) {
              throw new ObjectIdException("Duplicate ObjectId");
            } finally {
              _otherTransaction.release();
            }
            if (numOfRows 
                < cache.getTableConfiguration()
                  .getFullCacheCountLimit()) {
              isFullCacheNeeded = true;
            } else {
              isFullCacheNeeded = false;
            }
          } else {

            // this is default - full cache is needed
            isFullCacheNeeded = true;
          }
        }

        // load cache
        String querySnt 
        = cache.getInitialQueryCache();
        if (querySnt != null) {
          DBTransaction _otherTransaction 
          = DODS.getDatabaseManager().
            createTransaction(get_logicalDBName());
          DestinationQuery query 
          = new DestinationQuery(_otherTransaction);
          if (_queryTimeoutCacheInit > 0) {
            query.set_QueryTimeout(_queryTimeoutCacheInit);
          }
          if (_queryTimeLimitCacheInit > 0) {
            query.setQueryTimeLimit(_queryTimeLimitCacheInit);
          }
          if (_maxExecuteTimeCacheInit > 0) {
            query.setMaxExecuteTime(_maxExecuteTimeCacheInit);
          }
          query.hitDatabase();
          // check if initial fullCache parameters are available
          int initMaxSize = 0;

          if (cache.getInitialDSCacheSize() > 0) {
            initMaxSize 
            = cache.getInitialDSCacheSize();
          }
          if (initMaxSize > 0 
              && (initMaxSize < maxSize || maxSize < 0)) {

            isFullCacheNeeded = false;
            maxSize = initMaxSize;
          }
          if (maxSize > 0) {
            try {
              query.setMaxRows(maxSize);
            } catch (NonUniqueQueryException nuEx) {
              System.out
              .println("NonUniqueQueryException " 
                       + "in enableCache() method : too many rows were found.");
            }
          }
          if (!querySnt.equals("*")) {

            QueryBuilder builder 
            = query.getQueryBuilder();
            builder.addWhere(querySnt);
          }
          try {

            // Setup values for fetch size (if is set)
            if (cache.getInitialCacheFetchSize() > 0) {
              query
              .set_FetchSize(cache.getInitialCacheFetchSize());
            }

            // Setup values for results set type and concurrency
            query.set_CursorType(cache.getTableConfiguration()
              .getInitCachesResultSetType(),
              cache.getTableConfiguration()
              .getInitCachesResultSetConcurrency());
            query.setLoadData(true);
            query.getNextDO();
          } catch (NonUniqueQueryException ex) {
            throw new ObjectIdException("Duplicate ObjectId");
          } finally {
            _otherTransaction.release();
          }
        }
      }
      asynchCacheLoadNeeded = false;
    }
  }

  /**
   * This method inserts specified DataStruct into the cache.
   * Cache may refuse dataStruct if it is read only
   * In that case cache returns oldDataStruct so return value is the same
   *    as pass in value. This value should be used instead of the pass in 
   *    DataStruct.
   *
   * @param newDS       DataStruct for add to the cache
   * @return returnDS   Added to the cache DataStruct
   */
  public static synchronized 
    DestinationDataStruct addToCache(DestinationDataStruct newDS) 
    {
      DestinationDataStruct ret 
      = (DestinationDataStruct) cache.addDataStruct(newDS);
      if (ret == null) {
        return newDS;
      } else {
        return ret;
      }
    }

  /**
   * This method adds to the cache originalData from the DO.
   */
  public void addToCache() 
  {
      addToCache((DestinationDataStruct) originalData_get());
  }

  /**
   * This method updates old data in the cache with the new value.
   * Cache may refuse dataStruct if it is read only
   * In that case cache returns oldDataStruct so return value is the same
   *    as pass in value. This value should be used instead of the pass in 
   *    DataStruct.
   *
   * @param updDS       DataStruct which *will override* old value in the cache
   * @return returnDS   Added to the cache DataStruct
   */
  public static synchronized 
    DestinationDataStruct updateCache(DestinationDataStruct updDS) 
    {
      DestinationDataStruct ret 
      = (DestinationDataStruct) cache.updateDataStruct(updDS);
      if (ret == null) {
        return updDS;
      } else {
        return ret;
      }
    }

  /**
   * This method updates old data in the cache with new data from the 
   *    originalData.
   */
  public void updateCache() 
  {
      updateCache((DestinationDataStruct) originalData_get());
  }

  /**
   * This method deletes specified DataStruct from the cache
   * <b> Note: </b> NO need to pass in the handle
   *
   * @param data DataStrcut which *will be deleted* from the cache
   * @return the DataStruct deleted from the cache
   */
  public static synchronized 
    DestinationDataStruct deleteFromCache(DestinationDataStruct data) 
    {
      cache.deleteDataStruct(data);
      return data;
    }


  /**
   * This method removes DataStruct in the specified cache with the
   * specified  handle (Primary Key).
   * 
   * @param dbName   name of database
   * @param handle   PK which *will be revomed* from the cache
   */
  public static synchronized void removeFromCache(String dbName, 
                                                  String handle) 
  {
      // Must match the handle built by ceInternal and get_CacheHandle: database, table name and
      // primary key joined by dots.
      String cacheHandle 
      = dbName + "." + tableName + "." + handle;
      cache.removeDataStruct(cacheHandle);
  }

  /**
   * This method deletes from cache specified originalData from the DO.
   */
  public void deleteFromCache() 
  {
      deleteFromCache((DestinationDataStruct) originalData_get());
  }

  /**
   * This method removes specified DataStruct from the cache
   * <b> Note: </b> NO need to pass in the handle
   *
   * @param data DataStrcut which *will be revomed* from the cache
   * @return returnDS deleted from the cache DataStruct
   */
  public static synchronized 
    DestinationDataStruct removeFromCache(DestinationDataStruct data) 
    {
      return (DestinationDataStruct) cache.removeDataStruct(data);
  }


  /**
   * This method evicts the DO's original DataStruct from the cache
   * if the DO is persistent.
   */
  public void evict() 
  {
      // Only persistent DOs are evicted; a DO that is not persistent was never cached.
      if (isPersistent()) {
        removeFromCache((DestinationDataStruct) originalData_get());
      }
  }


  /**
   * This method takes array of DataStructs and evict them.
   *
   * @param DSs  DataStructs which *will be revomed* from the cache
   */
  public static void evict(DestinationDataStruct[] DSs) 
  {
      for (int i = 0; i < DSs.length; i++) {
        removeFromCache(DSs[i]);
      }
  }


  /**
   * This method takes array of PKs and evict them. 
   *
   * @param dbName   name of database
   * @param handles  PKs which *will be revomed* from the cache
   */
  public static void evict(String dbName, String[] handles) 
  {
      if (handles != null) {
        for (int i = 0; i < handles.length; i++) {
          removeFromCache(dbName, handles[i]);
        }
      }
  }

  /**
   * This method is used for parameters calculation for global DestinationDO 
   * cache.
   */
  private static void calculateCacheParameters() 
                                   throws SQLException, 
                                          DatabaseManagerException, 
                                          ObjectIdException, 
                                          DataObjectException {

    // Check all initial parameters
    int numOfRows = 0;
    int synchLoadRowCountLimit 
    = cache.getSynchLoadRowCountLimit();
    int simpleCacheRowCountLimit 
    = cache.getSimpleCacheRowCountLimit();
    // The table is counted only when one of the two limits is positive. A limit of 0 or less turns
    // that check off.
    if (synchLoadRowCountLimit > 0 
        || simpleCacheRowCountLimit > 0) {
      DBTransaction 
      _otherTransaction 
      = DODS.getDatabaseManager().
        createTransaction(get_logicalDBName());
      DestinationQuery query 
      = new DestinationQuery(_otherTransaction);
      try {
        numOfRows = query.getCount();
      } catch (NonUniqueQueryException ex) {
        throw new ObjectIdException("Duplicate ObjectId");
      } finally {
        _otherTransaction.release();
      }
      // A table at or above the synchronous row limit, with no asynchronous priority set, switches
      // to asynchronous loading with the row count as priority. Example: limit 10000, 25000 rows
      // and priority -1 give priority 25000, so the static initializer leaves the load for later.
      if (synchLoadRowCountLimit > 0 
          && numOfRows >= synchLoadRowCountLimit 
             && getAsynchLoadPriority() < 0) {
        cache = (DataStructCache) UpdateConfigurationAdministration
        .setAsynchLoadPriority(cache, numOfRows);	
      }
      // At or above the simple-cache row limit, simpleCacheUsed turns false and cache
      // administration 1 gets max size 0.
      if (simpleCacheRowCountLimit > 0 
          && numOfRows >= simpleCacheRowCountLimit) {
        simpleCacheUsed = false;
        // Set maxCacheSize for simpleCache to 0
        CacheAdministration simpleCache 
        = cache.getCacheAdministration(1);
        simpleCache 
          = UpdateConfigurationAdministration.setMaxCacheSize(
              simpleCache, 0);
      }
    }
  }

  /**
   * Reload data using transaction from this DO
   *
   */
  public void refresh() throws DataObjectException {
    try {
      loadData();
    } catch (Exception e) {
      throw new DataObjectException("Unable to load data for DestinationDO id="
                                    + get_OId() + ", error = ", e);
    }
  }

  /**
   * Reload data using transaction from this DO
   *
   */
  public static void refresh(DestinationDO[] DOs) 
    throws DataObjectException 
    {
      for (int i = 0; i < DOs.length; i++) {
        DOs[i].refresh();
      }
  }

  /**
   * Removes the rows matching the query from the global DestinationDO cache
   *
   * @param  querySnt query to find which rows needs to be reloaded
   */
  public static void refresh(String querySnt) 
    throws QueryException 
    {
      try {
        QueryBuilder qb 
        = new QueryBuilder();
        // Only primary keys are selected. Matching rows are removed from the global cache, not
        // reloaded, so the next lookup reads them from the database again.
        qb.select(PrimaryKey);
        qb.addWhere(querySnt);
        RDBRow row;
        String handle = null;
        BigDecimal objId = null;
        String database = get_logicalDBName();
        try {
          while (null != (row = qb.getNextRow())) {
            objId 
              = row.get(PrimaryKey).
                getBigDecimal();
            handle = objId.toString();
            removeFromCache(database, handle);
          }
        } catch (Exception e) {
          throw new QueryException(" Query Exception occured,");
        }
      } catch (Exception ex) {
        // Every failure, including the QueryException from the inner catch, ends here and reaches
        // the caller as a QueryException.
        throw new QueryException("Error in refresh(String) of DO object.");
      }
  }

  /**
   * Use to construct a Data Object that does not yet have a representation
   *  in the data source.  It doesn't contain any Data Structs for its
   *  columns.  Warning: the DO is not marked dirty.
   *
   * @throws DatabaseManagerException in case of DatabaseManager errors
   */
  public static DestinationDO 
       createVirgin() throws DatabaseManagerException , ObjectIdException {
    // use JTA if this is set
    try {
      // JTA is read per database as DB.<name>.JTA, falling back to defaults.JTA and then false.
      // With JTA on, the new DO gets a transaction of its own.
      if (DODS.getDatabaseManager().getConfig()
        .getBoolean(
          "DB." 
            + get_logicalDBName() 
            + ".JTA",
          DODS.getDatabaseManager()
          .getConfig().getBoolean("defaults.JTA", false))) {
        return 
          new DestinationDO(DODS.getDatabaseManager().createTransaction(get_logicalDBName()));
      }  else {
        return new DestinationDO();
      }
    } catch (ConfigException e) {
      // Unreadable configuration, or a failure creating the transaction, gives a DO without a
      // transaction.
      return new DestinationDO();
    } catch (java.sql.SQLException e) {
      return new DestinationDO();
    }
  }

  /**
   * Use to construct a Data Object that does not yet have a representation
   *  in the data source.  It doesn't contain any Data Structs for its columns.
   *  Warning: the DO is not marked dirty.
   *
   * @param dbTrans Transaction in which Object is created
   * @throws DatabaseManagerException in case of DatabaseManager errors
   */
  public static DestinationDO 
       createVirgin(DBTransaction dbTrans) 
       throws DatabaseManagerException , ObjectIdException 
       {
         return new DestinationDO(dbTrans);
       }

  /**
   * Use to construct a Data Object which already has a representation in the
   *  data source, referenced by the primary key 'oid'.  If a database 
   *  representation does not with this 'oid'  exist, an error will be thrown.
   *
   * @param   bd the embedded object of the data object
   * @return  data object already has a representation
   *                 in the data source.
   * @throws SQLException in case of database SQL syntax errors
   * @throws DataObjectException in case of DataObject errors
   * @throws ObjectIdException
   * @throws DatabaseManagerException in case of DatabaseManager errors
   */
  public static DestinationDO 
       createExisting(BigDecimal bd) 
       throws SQLException, ObjectIdException , DataObjectException , 
              DatabaseManagerException 
              {
        // use JTA if this is set
         try {
           if (DODS.getDatabaseManager().getConfig()
             .getBoolean(
               "DB." 
                 + get_logicalDBName() 
                 + ".JTA",
               DODS.getDatabaseManager()
               .getConfig().getBoolean("defaults.JTA", false))) {
             return 
               publicCreateExisting(
                 null, 
                 bd, 
                 DODS.getDatabaseManager().createTransaction(get_logicalDBName()));
           }
         } catch (ConfigException e) {
         } catch (Exception e) {
           // Any other failure is printed and the lookup runs without a transaction.
           e.printStackTrace();
         }
         return publicCreateExisting(null, bd, null);
  }

  /**
   * Returns existing DestinationDO if one with this primary key exists in the 
   *  DB.
   * otherwise returns empty DataObject with this primary key set
   *
   * @param   bd the embedded object of the data object
   * @return  data object already has a representation
   *                 in the data source.
   * @throws SQLException in case of database SQL syntax errors
   * @throws DataObjectException in case of DataObject errors
   * @throws ObjectIdException
   * @throws DatabaseManagerException in case of DatabaseManager errors
   */
  public static DestinationDO 
       ceInternal(BigDecimal bd) 
       throws SQLException, ObjectIdException , DataObjectException , 
              DatabaseManagerException 
              {
         if (null == bd) {
           return null;
         }
         return ceInternal(new ObjectId(bd));
  }

  /**
   * Returns existing DestinationDO if one with this primary key exists in the 
   *  DB. 
   * Otherwise returns empty DataObject with this primary key set
   *
   * @param   bd the embedded object of the data object
   * @param   dbTrans Transaction in which Object is retrived
   * @return  data object already has a representation
   *                 in the data source.
   * @throws SQLException in case of database SQL syntax errors
   * @throws DataObjectException in case of DataObject errors
   * @throws ObjectIdException
   * @throws DatabaseManagerException in case of DatabaseManager errors
   */
  public static DestinationDO 
       ceInternal(
         BigDecimal bd, 
         DBTransaction dbTrans) 
       throws SQLException, ObjectIdException , 
              DataObjectException , DatabaseManagerException 
              {
         if (null == bd) {
           return null;
         }
         return ceInternal(new ObjectId(bd), dbTrans);
  }

  /**
   * Use to construct a Data Object which already has a representation in the
   *  data source, referenced by the primary key 'oid'.  If a database 
   *  representation does not with this 'oid'  exist, an error will be thrown.
   *
   * @param   bd the embedded object of the data object
   * @param   dbTrans Transaction in which Object is retrived
   * @return  data object already has a representation
   *                 in the data source.
   * @throws SQLException in case of database SQL syntax errors
   * @throws DataObjectException in case of DataObject errors
   * @throws ObjectIdException
   * @throws DatabaseManagerException in case of DatabaseManager errors
   */
  public static DestinationDO 
       createExisting(
         BigDecimal bd, 
         DBTransaction dbTrans) 
       throws SQLException , ObjectIdException , DataObjectException , 
              DatabaseManagerException {
    return publicCreateExisting(null, bd, dbTrans);
  } 

  /**
   * Use to construct a Data Object which already has a representation in the
   *  data source, referenced by the primary key 'oid', which should be
   *  a String representation of a number.  If a database representation
   * does not with this 'oid'  exist, an error will be thrown.
   *
   * @param   handle the embedded object of the data object
   * @return  data object already has a representation               
   *            in the data source.
   */
  public static DestinationDO 
       createExisting(String handle) 
                 {
         DestinationDO ret = null;
         try {
           // A handle that isn't a decimal number, or any lookup failure, is logged and gives
           // null; the other String variants below behave the same.
           BigDecimal bd = new BigDecimal(handle);
           ret = publicCreateExisting(null, bd, null);
         } catch (Exception e) {
           DODS.getLogChannel()
           .write(7, " DestinationDO class" 
                  + "\n : Create existing failed");
         }
         return ret;
  }

  /**
   * Use to construct a Data Object which already has a representation in the
   *  data source, referenced by the primary key 'oid', which should be
   *  a String representation of a number.  
   * If a database representation
   * does not with this 'oid' then returns empty DestinationDO with this 
   *    primary key set.
   *
   *  Warning: this method does not use transaction.
   *
   * @param   handle the embedded object of the data object
   * @return  data object already has a representation               
   *            in the data source.
   */
  public static DestinationDO 
       ceInternal(String handle) 
                 {
         DestinationDO ret = null;
         try {
           BigDecimal bd = new BigDecimal(handle);
           ret = ceInternal(bd);
         } catch (Exception e) {
           DODS.getLogChannel()
           .write(7, " DestinationDO class" 
                  + "\n : Create existing failed");
         }
         return ret;
  }

  /**
   * Use to construct a Data Object which already has a representation in the
   *  data source, referenced by the primary key 'oid', which should be
   *  a String representation of a number.  If a database representation
   * does not with this 'oid'  exist, an error will be thrown.
   *
   * @param   handle the embedded object of the data object
   * @param   dbTrans Transaction in which Object is retrived
   * @return  data object already has a representation               
   *            in the data source.
   */
  public static DestinationDO 
       createExisting(
         String handle, 
         DBTransaction dbTrans) 
                 {
         DestinationDO ret = null;
         try {
           BigDecimal bd = new BigDecimal(handle);
           ret = publicCreateExisting(null, bd, dbTrans);
         } catch (Exception e) {
           DODS.getLogChannel()
           .write(7, " DestinationDO class" 
                  + "\n : Create existing failed");
         }
         return ret;
  }

  /**
   * Use to construct a Data Object which already has a representation in the
   *  data source, referenced by the primary key 'oid', which should be
   *  a String representation of a number.  
   * If a database representation
   * does not with this 'oid' then returns empty DestinationDO with this 
   *    primary key set.
   *
   * @param   handle the embedded object of the data object
   * @param   dbTrans Transaction in which Object is retrived
   * @return  data object already has a representation               
   *            in the data source.
   */
  public static DestinationDO 
       ceInternal(
         String handle, 
         DBTransaction dbTrans) 
                 {
         DestinationDO ret = null;
         try {
           BigDecimal bd = new BigDecimal(handle);
           ret = ceInternal(bd, dbTrans);
         } catch (Exception e) {
           DODS.getLogChannel()
           .write(7, " DestinationDO class" 
                  + "\n : Create existing failed");
         }
         return ret;
  }

  /**
   * Returns existing DestinationDO if one with this primary key exists in the 
   *  DB. Otherwise returns empty DataObject with this primary key set.
   *
   * @param   id      the embedded object of the data object
   * @param   dbTrans Transaction in which Object is retrived
   * @return  data object already has a representation               
   *            in the data source.
   * @throws SQLException in case of database SQL syntax errors
   * @throws DataObjectException in case of DataObject errors
   * @throws ObjectIdException
   * @throws DatabaseManagerException in case of DatabaseManager errors
   */
  public static DestinationDO 
       ceInternal(
         ObjectId id, 
         DBTransaction dbTrans) 
       throws SQLException, ObjectIdException , DataObjectException , 
              DatabaseManagerException {
         // Lookup order: first the transaction cache of dbTrans, then a new DO. A new DO takes its
         // data from the global cache if that holds the handle; otherwise the data is read from
         // the database, now or later. Only a newly created DO is marked persistent and clean. A
         // DO taken from the transaction cache keeps its own state, including unsaved changes.
         boolean isNewDO = true;
         if (null == id) {
           return null;
         }
         // The handle format is shared with get_CacheHandle and removeFromCache: "<logical
         // db>.DTWDestination.<oid>". For example, OId 1000001 in database "wizard" gives
         // "wizard.DTWDestination.1000001". It uses the logical database name, not dbTrans's
         // database name.
         String cacheHandle 
         = get_logicalDBName() + "." + tableName + "." + id.toString();
         DestinationDO ret = null;
         DestinationDataStruct data = null;
         // Check if this ID exists in my transaction cache
         if (null != dbTrans && null != _tr_(dbTrans).getTransactionCache()) {
           ret = (DestinationDO) _tr_(dbTrans).getTransactionCache()
             .getDOByHandle(cacheHandle);
           isNewDO = (ret == null);
         }
         if (ret == null) {
           ret = (DestinationDO) createDO(id, dbTrans);
         }
         // If data isn't loaded than get DataStruct from cache
         if (ret.get_DataStruct().isEmpty) {
           // A global-cache hit becomes originalData. Setters still work on a duplicate made by
           // checkLoad(true).
           data = findCachedObjectByHandle(cacheHandle);
           if (data != null) {
             ret.originalData_set(data);	
           }
         }
         // if it is new mark this DO as persistent
         if (isNewDO) {
           ret.setPersistent(true);
         }
         // If Lazy Loading was enabled and the cache is full and the lazy 
         // loading is needed
         if (cache.getTableConfiguration().isLazyLoading() 
             && ((!cache.isFull()) || (!isFullCacheNeeded))) {
           // increase statistics
           statistics.incrementLazyLoadingNum();
         } else {
           // Data is read here unless lazy loading is on and either the cache isn't full or a full
           // cache isn't needed. loadData throws DataObjectException when no row has this OId, so
           // an empty DO with only the key set comes back only on the lazy path.
           if (ret.get_DataStruct().isEmpty) {
             ret.loadData();
           }
         }
         // if it is new mark this DO as not dirty
         // to prevent auto save if is autoSave enabled
         if (isNewDO) {
           ret.markClean();
         }
         return ret;
  }

  /**
   * Returns existing DestinationDO if one with this primary key exists in the 
   *  DB.
   * Otherwise returns empty DataObject with this primary key set.
   *
   * Implementation note: Only the create method should call this.
   *
   * @param   id the embedded object of the data object
   * @throws SQLException in case of database SQL syntax errors
   * @throws DataObjectException in case of DataObject errors
   * @throws ObjectIdException
   * @throws DatabaseManagerException in case of DatabaseManager errors
   */
  protected static DestinationDO 
                  ceInternal(ObjectId id) 
                         throws SQLException, ObjectIdException , 
                                DataObjectException , 
                                DatabaseManagerException 
                                {
          if (null == id) {
            return null;
          }
          return ceInternal(id, null);
  }

  /**
   * Returns existing DestinationDO from resultset cursor. 
   * Loads data from resultset.
   *
   * @param   rs ResultSet cursor
   * @throws SQLException in case of database SQL syntax errors
   * @throws DataObjectException in case of DataObject errors
   * @throws ObjectIdException
   * @throws DatabaseManagerException in case of DatabaseManager errors
   */
  protected static DestinationDO 
                  ceInternal(ResultSet rs) 
                         throws SQLException, ObjectIdException , 
                                DataObjectException , 
                                DatabaseManagerException 
                                {
          if (null == rs) {
            return null;
          }
          return new DestinationDO(rs);
  }

  /**
   * Returns existing DestinationDO from resultset cursor. Uses the DO from 
   * the transaction cache if there is one.
   *
   * @param   rs ResultSet cursor
   * @param   dbTrans Transaction in which Object is retrived
   * @throws SQLException in case of database SQL syntax errors
   * @throws DataObjectException in case of DataObject errors
   * @throws ObjectIdException
   * @throws DatabaseManagerException in case of DatabaseManager errors
   */
  protected static DestinationDO 
                   ceInternal(
                     ResultSet rs, 
                     DBTransaction dbTrans) 
                              throws SQLException, ObjectIdException , 
                                     DataObjectException , 
                                     DatabaseManagerException 
                                     {
           if (null == rs) {
             return null;
           }
           DestinationDO ret = null;
           // The OId column is read first to build the transaction-cache handle. A DO already in
           // the transaction cache is filled from this row only when it holds no data yet, so its
           // pending changes win.
           BigDecimal tmpOid = rs.getBigDecimal(get_OIdColumnName());
           String cacheHandle 
           = get_logicalDBName() + "." + tableName + "." + tmpOid;
           // Check if this ID exists in my transaction cache
           if (null != dbTrans && null != _tr_(dbTrans).getTransactionCache()) {
             ret 
               = (DestinationDO) _tr_(dbTrans).
                 getTransactionCache().getDOByHandle(cacheHandle);
           }
           if (null != ret) {

             // DestinationDO is found in the transaction cache
             // If DO isn't filled with data - initialize it
             if (!ret.isLoaded()) {
               ret.initFromResultSet(rs);	
             }
             return ret;
           }
           // With an explicit column list (OrderedResultSet withPrefix or noPrefix), the DO is
           // built from its OId and filled here. Otherwise the ResultSet constructor is used,
           // which also locks the DO in dbTrans.
           if (useOrderedWithTable != null) {
             ret = new DestinationDO(new ObjectId(tmpOid), dbTrans);
             ret.initFromResultSet(rs);
           } else {
             ret = new DestinationDO(rs, dbTrans);
           }
           return ret;
  }

  /**
   * Returns existing DestinationDO from resultset cursor.
   *
   * Implementation note: Only the create method should call this.
   *
   * @param   row RDBRow
   * @throws SQLException in case of database SQL syntax errors
   * @throws DataObjectException in case of DataObject errors
   * @throws ObjectIdException
   * @throws DatabaseManagerException in case of DatabaseManager errors
   */
  protected static DestinationDO 
                   ceInternal(RDBRow row) 
                              throws SQLException, ObjectIdException , 
                                     DataObjectException , 
                                     DatabaseManagerException {
            if (null == row) {
              return null;
            }
            try {
              return ceInternal(row.get(PrimaryKey));
            } catch (Exception e) {
              // Any failure, including one from the lookup itself, is reported as a row without a
              // primary key.
              throw new DataObjectException("Cannot create DestinationDO, " 
                                            + "row does not contain DestinationDO primary key.");
            }
       }

  /**
   * Returns existing DestinationDO from resultset cursor.
   *
   * Implementation note: Only the create method should call this.
   *
   * @param   row RDBRow
   * @param   dbTrans Transaction in which Object is retrived
   * @throws SQLException in case of database SQL syntax errors
   * @throws DataObjectException in case of DataObject errors
   * @throws ObjectIdException
   * @throws DatabaseManagerException in case of DatabaseManager errors
   */
  protected static DestinationDO 
                   ceInternal(
                     RDBRow row, 
                     DBTransaction dbTrans) 
                              throws SQLException, ObjectIdException , 
                                     DataObjectException , 
                                     DatabaseManagerException {
            if (null == row) {
              return null;
            }
            try {
              return ceInternal(row.get(PrimaryKey), dbTrans);
            } catch (Exception e) {
              throw new DataObjectException("Cannot create DestinationDO," 
                                            + " row does not contain DestinationDO primary key.");
            }
       }

  /**
   * Returns existing DestinationDO from RDBColumnValue.
   *
   * @param   pk     the embedded object of the data object
   * @throws SQLException in case of database SQL syntax errors
   * @throws DataObjectException in case of DataObject errors
   * @throws ObjectIdException
   * @throws DatabaseManagerException in case of DatabaseManager errors
   */
  protected static DestinationDO 
                   ceInternal(RDBColumnValue pk) 
                              throws SQLException, ObjectIdException , 
                                     DataObjectException , 
                                     DatabaseManagerException {
           if (null == pk) {
             return null;
           }
           // Only a value taken from DestinationDO.PrimaryKey is accepted. A null key value gives
           // null.
           if (!pk.equals(PrimaryKey)) {
             throw new DataObjectException("Cannot create DestinationDO," 
                                           + " RDBColumnValue is not DestinationDO.PrimaryKey.");
           }
           BigDecimal bd = null;
           try {
             bd = pk.getBigDecimal();
           } catch (Exception e) {
             throw new DataObjectException("Cannot create DestinationDO," 
                                           + " bad primary key.");
           }
           if (null == bd) {
             return null;
           }
           return ceInternal(bd);
  }

  /**
   * Returns existing DestinationDO from RDBColumnValue.
   *
   * @param   pk      the embedded object of the data object
   * @param   dbTrans Transaction in which Object is retrived
   * @throws SQLException in case of database SQL syntax errors
   * @throws DataObjectException in case of DataObject errors
   * @throws ObjectIdException
   * @throws DatabaseManagerException in case of DatabaseManager errors
   */
  protected static DestinationDO 
                   ceInternal(
                     RDBColumnValue pk, 
                     DBTransaction dbTrans) 
                              throws SQLException, ObjectIdException , 
                                     DataObjectException , 
                                     DatabaseManagerException {
           if (null == pk) {
             return null;
           }
           if (!pk.equals(PrimaryKey)) {
             throw new DataObjectException("Cannot create DestinationDO," 
                                           + " RDBColumnValue is not DestinationDO.PrimaryKey.");
           }
           BigDecimal bd = null;
           try {
             bd = pk.getBigDecimal();
           } catch (Exception e) {
             throw new DataObjectException("Cannot create DestinationDO," 
                                           + " bad primary key.");
           }
           if (null == bd) {
             return null;
           }
           return ceInternal(bd, dbTrans);
  }

  /**
   * Creates another data object accessing the same data structure.
   * @param data The Data Struct to use.
   */
  public static DestinationDO 
               createCopy
                (
                DestinationDataStruct data
                ) throws DatabaseManagerException ,
                         ObjectIdException
                {
    // The given struct becomes the original data; setters still duplicate it before editing.
    DestinationDO ret = new DestinationDO(true);

    // force this into view mode so it doesn't get put in the cache
    ret.originalData_set(data);
    return ret;
  }

  /**
   * Creates another data object accessing the same data structure.
   * @param data The Data Struct to use.
   * @param dbTrans Transaction in which Object is created
   */
  public static DestinationDO 
               createCopy
                (
                DestinationDataStruct data, 
                DBTransaction dbTrans
                ) throws DatabaseManagerException , ObjectIdException 
                         {

    // force this into view mode so it doesn't get put in the cache
    DestinationDO ret = new DestinationDO(true, dbTrans);
    ret.originalData_set(data);
    ret.markClean();
    return ret;
  }

  /**
   * Creates another data object accessing the same data as the original.
   * @param orig The Data Object to copy.
   */
  public static DestinationDO 
               createCopy
                (
                DestinationDO orig
                ) 
                throws DatabaseManagerException , ObjectIdException {
    if (null == orig) {
      return null;
    }
    // The copy shares the original's transaction object and persistence. When the original has no
    // data, the copy comes back empty.
    DestinationDO ret = new DestinationDO(true);

    // force this into view mode so it doesn't get put in the cache
    if (null != orig.originalData_get()) {
      ret.originalData_set(orig.originalData_get());
      ret.markClean();
      ret.transaction = orig.transaction;
      // If the original is persistent than so is copy
      ret.setPersistent(orig.isPersistent());
    }
    return ret;
  }

  /**
   * Creates another data object accessing the same data as the original.
   * @param orig The Data Object to copy.
   * @param dbTrans Transaction in which Object is created
   */
  public static DestinationDO 
               createCopy
                (
                DestinationDO orig, 
                DBTransaction dbTrans
                ) throws DatabaseManagerException , ObjectIdException 
                         {
    if (null == orig) {
      return null;
    }

    // force this into view mode so it doesn't get put in the cache
    DestinationDO ret = new DestinationDO(true, dbTrans);
    if (null != orig.originalData_get()) {
      ret.originalData_set(orig.originalData_get());
      ret.markClean();
      // If the original is persistent than so is copy
      ret.setPersistent(orig.isPersistent());
    }
    return ret;
  }

  /**
   * Clears out data structures associated with this DO.  Use when you want
   * subsequent calls to get data structures to hit the database for the DO
   * details.
   */
  public void reload() {
    dumpData(false);
  }
  
  /**
   * Returns the Data Object handle.
   *
   * @return  The handle
   * @throws  DatabaseManagerException if the handle is not set
   */
  public String get_Handle() throws DatabaseManagerException {
    // The handle exists only after set_OId; a DO without an OId throws here.
    if (null == __the_handle) {
      throw new DatabaseManagerException("ID not set ");
    }
    return __the_handle;
  }

  /**
   * Returns Data Object handle used for cache.
   *
   * Implementation note:
   * construct it from dbName + '.' + tableName + '.' + handle
   *
   * @return  The handle
   * @throws  DatabaseManagerException if there is a problem getting the handle
   */
  public String get_CacheHandle() throws DatabaseManagerException {
    // Example: database "wizard" and handle "1000001" give "wizard.DTWDestination.1000001". It
    // uses the DO's origin database.
    return get_OriginDatabase() + "." + getTableName() + "." + get_Handle();
  }

  public static GenericDO createDO(ObjectId oid) throws java.sql.SQLException , 
                                                               ObjectIdException , 
                                                               DataObjectException , 
                                                               DatabaseManagerException 
  {
    return new DestinationDO(oid);
  }

  public static GenericDO 
                      createDO
                       (ObjectId oid, 
                        DBTransaction dbTrans) throws java.sql.SQLException , 
                                                            ObjectIdException , 
                                                            DataObjectException , 
                                                            DatabaseManagerException 
  {
    return new DestinationDO(oid, dbTrans);
  }

  /**
   * Checks if this DO matches the specified (primary key).
   *
   * @param   handle  the embedded object of the data object
   * @return  true if the specified handle matches this DO's handle
   */
  public boolean hasMatchingHandle(String handle) {
    if (null == __the_handle) {
      return false;
    }
    return __the_handle.equals(handle);
  }
  
  /*
   * This method provide access to table separated transaction cache.
   * Each table has its own cache so it needs to be searched
   * using searching key.
   * @param cacheHandle unique handle for current cached object
   */
  public DestinationDO 
       findTransactionCachedObjectByHandle(String cacheHandle) {
        if (null == cacheHandle) {
          return null;
        }
        if (get_transaction() != null 
            && _tr_(get_transaction()).getTransactionCache() != null) {
          return (DestinationDO) _tr_(get_transaction()).
            getTransactionCache().getDOByHandle(cacheHandle);
        } else {
          return null;
        }
  }
  
  /*
   * This method provide access to table separated cache.
   * Each table has its own cache so it needs to be searched
   * using searching key.
   * @param cacheHandle unique handle for currend cached object
   */
  public static DestinationDataStruct 
                  findCachedObjectByHandle(String cacheHandle) {
      if (null == cacheHandle) {
        return null;
      }
      return 
            (DestinationDataStruct) 
            cache.getDataStructByHandle(cacheHandle);
  }

  /**
   * Makes this DO share the data structures of the specified one.
   *
   * @param orig the data object from which to obtain the data
   */
  protected void makeIdentical(DestinationDO orig) 
  {
      super.makeIdentical(orig);
      originalData = orig.originalData;
      data = orig.data;
  }


  /** retrieving the version number represented by the DO
   * @return version number
   */
  public int get_Version() {
     return (null != data) ? data.get_Version() : super.get_Version();
  }

  /** retrieving the version number set for the DO
   * @return version number
   */
  public int get_NewVersion() {
     return (null != data) 
             ? data.get_Version() 
             : super.get_Version();
  }

  /** update the version number represented by the DO
   * @param _ver version number
  */
  public void set_Version(int _ver) {
     // A lower version is never stored; the call prints a stack trace and returns. Example: at
     // version 5, set_Version(4) is ignored. set_Version(6) is kept in the working copy if there
     // is one, else in the base object.
     if (_ver < get_Version()) {
       (new Throwable("WOW, (" + get_OId() + ") oldVer:" 
                      + get_Version() + ", new one is " + _ver))
       .printStackTrace();
     } else if (null != data) {
       data.set_Version(_ver);
     } else {
       super.set_Version(_ver);
     }
  }

  /** touches the DO in its transaction; the specified number is not used.
   */
  public void set_NewVersion(int _ver) {
     try {
        doTouch();
     } catch (Exception e) {
        DODS.getLogChannel()
        .write(7, " DestinationDO class" 
               + "\n : can't set new version ");
     }
  }

  public void makeReadOnly() 
  {
      if (null == data) {
        try {
          checkLoad(true);
        } catch (Exception ex) {
          DODS.getLogChannel()
          .write(7, " MakeReadOnly failed: Database: " 
                 + get_OriginDatabase() 
                 + " DestinationDO class, oid: " 
                 + get_OId() 
                 + ", version: " + get_Version()
                 + " \n");
          new Throwable()
          .printStackTrace(DODS
                           .getLogChannel().getLogWriter(4));
        }
      }
      data.readOnly = true;
  }

  public void makeReadWrite() 
  {
      if (null == data) {
        try {
          checkLoad(true);
        } catch (Exception ex) {
          DODS.getLogChannel()
          .write(7, " MakeReadWrite failed: Database: " 
                 + get_OriginDatabase() 
                 + " DestinationDO class, oid: " 
                 + get_OId() 
                 + ", version: " 
                 + get_Version()
                 + " \n");
          new Throwable()
          .printStackTrace(DODS
                           .getLogChannel().getLogWriter(4));
        }
      }
      data.readOnly = false;
  }

  /**
   * Tries to locate a DestinationDO in the transaction cache of the
   * specified transaction.
   *
   * @return The DestinationDO registered in the transaction cache,
   *         or null if there is none.
   */
  public static DestinationDO 
       retrieveFromTxCache(CachedDBTransaction cbt, 
                           Object handle) {
      if (
        (null != handle)
          && ((null != cbt) 
              && (null != cbt.getTransactionCache()))) {
        // Keyed by the transaction's database name, not the logical name used by ceInternal.
        String key =cbt.getDatabaseName()
                     +"."
                     + tableName
                     +"."
                     + handle.toString();
        return (DestinationDO) cbt.getTransactionCache()
          .getDOByHandle(key);
      } else {
        return null;
      }
  }

  /**
   * Method retrieves value of OId from the data structure
   */
  public ObjectId get_OId() {
    return get_DataStruct().get_OId();
  }

  /**
   * Use to update the primary key of Data Structure
   */
  protected void set_OId(ObjectId _oId) {
    // The handle is the OId's string form; hashCode, equals and get_Handle depend on it. The DO is
    // added to its transaction's cache again after every change.
    if (get_DataStruct() == null) {
      originalData = new DestinationDataStruct();
    }
    get_DataStruct().set_OId(_oId);
    __the_handle = _oId.toString();
    addToTransactionCache(this, get_transaction());
  }

  /**
   * Create unique clone of this Data Object.
   * <B>Note</B>: the clone is not saved.  You
   * must explicitly save it before it is written to the database.
   *
   * @return  a new Data Object with a unique OId.
   */
  public synchronized Object cloneUnique() throws DatabaseManagerException , 
                                                          ObjectIdException {
    // The clone joins this DO's transaction. Its data is a duplicate of this DO's current values,
    // with the OId of the clone's own original data and version 0, so it doesn't share this DO's
    // key. Failures are logged and the clone is still returned.
    DestinationDO _clone = new DestinationDO(get_transaction());
    try {
      checkLoad(false);
      DestinationDataStruct toClone 
        = (null != get_Data() 
              ? ((DestinationDataStruct) get_Data()) 
              : ((DestinationDataStruct) originalData_get()));
      if (null != toClone) {
        _clone.set_Data(toClone.duplicate());
        ((DestinationDataStruct) _clone.get_Data())
          .set_OId(
            ((DestinationDataStruct) _clone.originalData_get())
            .get_OId());
        ((DestinationDataStruct) _clone.get_Data()).set_Version(0);
        changedFlags_set(true);
      }
    } catch (Exception e) {
      DODS.getLogChannel()
      .write(7, " cloneUnique failed: Database: " 
             + get_OriginDatabase() 
             + " DestinationDO class" 
             + ", oid: " 
             + get_Handle() 
             + ", version: " + get_Version()
             + " \n");
      new Throwable()
      .printStackTrace(DODS
                       .getLogChannel().getLogWriter(4));
    }
    return _clone;
  }

  /**
   * Returns true if the Object is deleted, false otherwise
   */
  public boolean isDeleted() {
    return deleted;
  }

  /**
   * Sets true to indicate the Object is deleted, false otherwise
   * @param flag deleted status
   */
  public void setDeleted(boolean flag) {
    deleted = flag;
  }

  /** finalizeInsert is called just after the executeInsert statement is 
      given to the database.
  * @param success if true then the insert was a success.
  */
  public void finalizeInsert(boolean success) {
    // A failed insert of a DO never stored marks it deleted. A successful one promotes the working
    // copy and updates the global cache.
    if (! success) {
      if (!isPersistent()) {
        setDeleted(true);
      }
    } 
    super.finalizeInsert(success);
    if (success) {
      syncStructs(true);
    }
  }

  /** finalizeUpdate called just after the executeUpdate statement is
      given to the database.
  * @param success if true then the update was a success.
   */
  public void finalizeUpdate(boolean success) {
      super.finalizeUpdate(success);
      if (success) {
        syncStructs(true);
      }
  }

  /** finalizeDelete removes the data from the cache after a delete
  * @param success if true then the delete was a success.
   */
  public void finalizeDelete(boolean success) {
      super.finalizeDelete(success);
      if (success) {
        // Removal from the global cache happens only when the delete succeeded.
        deleteFromCache();
      }
  }

  /**
   * Promotes the working copy to original data and drops it. It also clears all change flags and
   * marks the original read-only, so the next setter has to duplicate it again. Passing false
   * leaves the global cache untouched, as when filling from a result set.
   */
  private synchronized void syncStructs(boolean _updateCache) {
      if (null != data) {
        originalData = data;
      }
      data = null;
      changedFlags_set(false);
      ((DestinationDataStruct) originalData).readOnly = true;
      if (_updateCache) {
        updateCache();
      }
  }

  public boolean isVirgin() 
                    {
    return ! isPersistent();
  }

  public void makeVisible() 
  {
    try {
      ((QueryCache) cache).makeVisible(get_CacheHandle());
    } catch (DatabaseManagerException dme) {
      System.err.println("makeVisible for " + super.toString() + "failed");
    }
  }

  public void makeInvisible() 
  {
    try {
      ((QueryCache) cache).makeInvisible(get_CacheHandle());
    } catch (DatabaseManagerException dme) {
      System.err.println("makeInvisible for " + super.toString() + "failed");
    }
  }

  public synchronized void executeInsert(DBConnection conn) throws SQLException {
    // Nothing is written for a clean DO; change flags are cleared after the write.
    if (dirty) {
      super.executeInsert(conn);
      changedFlags_set(false);
    }
  }

  public synchronized void executeUpdate(DBConnection conn) throws SQLException {
    if (dirty) {
      super.executeUpdate(conn);
      changedFlags_set(false);
    }
  }

  /** Define whether autoSave is set for DO data
  * @return state flag
  */
  protected boolean isAutoSave() {
     // Any failure reading the configuration counts as false, as in the flag lookups below.
     boolean flag = false;
     try {
       flag 
       = ((StandardLogicalDatabase) DODS.getDatabaseManager().
       findLogicalDatabase(
         get_OriginDatabase())).
         getDatabaseConfiguration().getAutoSave();
     } catch (Exception ex) {
     }
     return flag;
  }

  /** Define whether autoSave Virgin is set for DO data
  * @return state flag
  */
  protected boolean isAutoSaveCreateVirgin() {
   boolean flag = false;
   try {
     flag = ((StandardLogicalDatabase) DODS.getDatabaseManager().
     findLogicalDatabase(get_OriginDatabase())).
       getDatabaseConfiguration().getAutoSaveCreateVirgin();
   } catch (Exception ex) {
   }	
   return flag;
  }

  /** Method defined if transaction checking during read/write should be 
      performed
  * @return state flag
  */
  protected boolean isTransactionCheck() {
   boolean flag = false;
   try {
     flag = ((StandardLogicalDatabase) DODS.getDatabaseManager().
     findLogicalDatabase(get_OriginDatabase())).
       getDatabaseConfiguration().getTransactionCheck();
   } catch (Exception ex) {
   }
   return flag;
  }

  /** Define whether transaction caching is in use
  * @return state flag
  */
  protected boolean isTransactionCaches() {
    boolean flag = false;
    try {
      flag = ((StandardLogicalDatabase) DODS.getDatabaseManager().
      findLogicalDatabase(get_OriginDatabase())).
        getDatabaseConfiguration().getTransactionCaches();
    } catch (Exception ex) {
    }
    return flag;
   }

  /** Define whether the deleter is checking the version number 
      before deleting.
  * @return state flag
  */
  protected boolean isDeleteCheckVersion() {
   boolean flag = false;
   try {
     flag = ((StandardLogicalDatabase) DODS.getDatabaseManager().
     findLogicalDatabase(get_OriginDatabase())).
       getDatabaseConfiguration().getDeleteCheckVersion();
   } catch (Exception ex) {
   }	
   return flag;
  }

  /** Define whether whole database is read-only
  * @return state flag
  */
  protected static boolean isAllReadOnly() 
                           {
     boolean flag = false;
     try {
       flag 
       = ((StandardLogicalDatabase) DODS
       .getDatabaseManager().
       findLogicalDatabase(get_logicalDBName()))
         .getDatabaseConfiguration().isAllReadOnly();
     } catch (Exception ex) {
     }
     return flag;
  }

  protected void checkLoad() throws DataObjectException {
          checkLoad(false);
  }

  /**
   * Undo all changes and return all fields to the default they
   * were retrieved from the database with.  Resets new
   * values to the same as data.
   *
   */
  public void undo() throws DataObjectException 
  {
     try {
       // Undo needs a transaction and throws without one. Any failure inside, including that one,
       // is reported as the same DataObjectException without a cause.
       if (null == transaction) {
         throw new DataObjectException("Error during Undo operation");
       } else if (null != data || isDeleted()) {
         // The working version is saved first and written back after data is replaced by a
         // duplicate of the original, which carries the version as read. The held voyager is
         // dropped, so getVoyager resolves the one the data names.
         valueOfVoyager = null;
         int tempVersion = get_Version();

         // Important. in case there was a deleteDO call 
         // before the undo call
         if (isDeleted() && ! isDeletedFromDatabase) {
            unDelete(transaction);
         } else if (isDeleted() && isDeletedFromDatabase) {
            // Deleted in the database: the DO becomes non-persistent again, so the next save
            // inserts the row anew.
            data = ((DestinationDataStruct) originalData).duplicate();
            set_Version(tempVersion);
            persistent = false;
            deleted = false;
            isDeletedFromDatabase = false;
            if (isAutoSave()) {
              save(transaction, false);
            }
         } else {
            // Not deleted: pending edits are dropped in favour of the original values.
            data = ((DestinationDataStruct) originalData).duplicate();
            set_Version(tempVersion);
            if (isAutoSave()) {
              save(transaction, false);
            }
         }
       }
     } catch (Exception ex) {
        throw new DataObjectException("Error during Undo operation");
     }
  }

  private void doAutoSave() throws DataObjectException {
     if (this.autoSaveAllowed && null != transaction && isAutoSave()) {
       try {
         save(transaction, false);
       } catch (Exception ex) {
         throw new DataObjectException("Error during transaction's " 
                                       + "writting data into database", ex);
       }
     }
  }

  /**
   * Reset internal Data structures of this DO.  Empties out data and
   *  originalData. Keep it OId and Version.
   * if increment version to is true then the version would
   *    be incremented.
   *
   * @param  incrementVersion increase version flag
   */
  public void dumpData(boolean incrementVersion) {
      // OId, database and version are saved before both structs and the held voyager are dropped,
      // and set_OId recreates an empty original struct for the OId. Example: version 3 with
      // incrementVersion true comes back as version 4 with no column data.
      ObjectId _oid = get_OId();
      String _database = get_OriginDatabase();
      int _version = get_Version() + (incrementVersion ? 1 : 0);
      data = null;
      originalData = null;
      valueOfVoyager = null;
      set_OId(_oid);
      get_DataStruct().set_Database(_database);
      set_Version(_version);
  }

  /**
   * Reset internal Data structures of this DO.  Empties out data and
   *  originalData, then reinitializes them from the database record
   *  corresponding to DO's primary key field values.
   *
   * @throws  SQLException if the database data not be found
   * @throws  DataObjectException if data initialization has an error
   */
  public void reloadData()
                   throws SQLException, ObjectIdException , 
                          DataObjectException 
                          {
          dumpData(false);
          loadData();
  }

  /**
   * For use internally by this class only. Retrieves the DO with the
   * specified primary key by a unique query.
   */
  private static DestinationDO 
                   publicCreateExisting(
                     String _dbName, 
                     BigDecimal _oid, 
                     DBTransaction dbt) throws SQLException, ObjectIdException , 
                                               DataObjectException , 
                                               DatabaseManagerException 
                                               {
          if (null == _oid) {
            return null;
          }

          // A null database name means the logical database of this class; exactly one row must
          // match the OId.
          if (null == _dbName) {
            _dbName = get_logicalDBName();
          }

          DestinationQuery qry = new DestinationQuery(dbt);
          qry.setLogicalDatabase(_dbName);
          qry.setQueryOId(new ObjectId(_oid));
          qry.requireUniqueInstance();
          try {
            return qry.getNextDO();
          } catch (NonUniqueQueryException nuqe) {
            throw new DataObjectException("Query didn't give unique result.");
          }
  }

  // methods used in Tx Cache

  public int hashCode() {
    // Both use the handle set by set_OId, so the OId must be set. Two DestinationDOs with the same
    // OId string are equal whatever their database, transaction or data.
    return __the_handle.hashCode();
  }

  public boolean equals(Object obj) {
    return obj instanceof DestinationDO
           && __the_handle.equals(((DestinationDO) obj).__the_handle);
  }

  public String getId() 
                  throws DataObjectException 
                  {
    checkLoad(false);
    return get_DataStruct().getId();
  }

  public String originalData_getId() 
                  throws DataObjectException 
                  {
    checkLoad(false);
    return ((DestinationDataStruct) originalData_get()).getId();
  }

  public void setId(String value) 
                  throws DataObjectException 
                  {
    _setId(value);
  }

  protected void _setId(String value) 
                  throws DataObjectException 
                  {
    // Every setter follows this pattern. checkLoad(true) makes the writable copy, and markNewValue
    // gives the value to store and sets colChanged. The column flag stays set until a statement is
    // built, and autosave runs only once the column has changed.
    checkLoad(true);
    data.isEmpty = false;
    data.setId(markNewValue(data.getId(), value, 0, id_MaxLength, false));
    changedId |= colChanged;
    if (changedId) {
      doAutoSave();
    }
  }

  public String getType() 
                  throws DataObjectException 
                  {
    checkLoad(false);
    return get_DataStruct().getType();
  }

  public String originalData_getType() 
                  throws DataObjectException 
                  {
    checkLoad(false);
    return ((DestinationDataStruct) originalData_get()).getType();
  }

  public void setType(String value) 
                  throws DataObjectException 
                  {
    _setType(value);
  }

  protected void _setType(String value) 
                  throws DataObjectException 
                  {
    checkLoad(true);
    data.isEmpty = false;
    data.setType(markNewValue(data.getType(), value, 0, type_MaxLength, false));
    changedType |= colChanged;
    if (changedType) {
      doAutoSave();
    }
  }

  public String getTransportation() 
                  throws DataObjectException 
                  {
    checkLoad(false);
    return get_DataStruct().getTransportation();
  }

  public String originalData_getTransportation() 
                  throws DataObjectException 
                  {
    checkLoad(false);
    return ((DestinationDataStruct) originalData_get()).getTransportation();
  }

  public void setTransportation(String value) 
                  throws DataObjectException 
                  {
    _setTransportation(value);
  }

  protected void _setTransportation(String value) 
                  throws DataObjectException 
                  {
    checkLoad(true);
    data.isEmpty = false;
    data.setTransportation(
      markNewValue(
        data.getTransportation(), 
        value, 
        0, 
        transportation_MaxLength, 
        false));
    changedTransportation |= colChanged;
    if (changedTransportation) {
      doAutoSave();
    }
  }

  public String getPayment() 
                  throws DataObjectException 
                  {
    checkLoad(false);
    return get_DataStruct().getPayment();
  }

  public String originalData_getPayment() 
                  throws DataObjectException 
                  {
    checkLoad(false);
    return ((DestinationDataStruct) originalData_get()).getPayment();
  }

  public void setPayment(String value) 
                  throws DataObjectException 
                  {
    _setPayment(value);
  }

  protected void _setPayment(String value) 
                  throws DataObjectException 
                  {
    checkLoad(true);
    data.isEmpty = false;
    data.setPayment(markNewValue(data.getPayment(), value, 0, payment_MaxLength, false));
    changedPayment |= colChanged;
    if (changedPayment) {
      doAutoSave();
    }
  }

  public java.sql.Date getStartDate() 
                  throws DataObjectException 
                  {
    checkLoad(false);
    return get_DataStruct().getStartDate();
  }

  public java.sql.Date originalData_getStartDate() 
                  throws DataObjectException 
                  {
    checkLoad(false);
    return ((DestinationDataStruct) originalData_get()).getStartDate();
  }

  public void setStartDate(java.sql.Date value) 
                  throws DataObjectException 
                  {
    _setStartDate(value);
  }

  protected void _setStartDate(java.sql.Date value) 
                  throws DataObjectException 
                  {
    checkLoad(true);
    data.isEmpty = false;
    data.setStartDate(markNewValue(data.getStartDate(), value));
    changedStartDate |= colChanged;
    if (changedStartDate) {
      doAutoSave();
    }
  }

  public java.sql.Date getEndDate() 
                  throws DataObjectException 
                  {
    checkLoad(false);
    return get_DataStruct().getEndDate();
  }

  public java.sql.Date originalData_getEndDate() 
                  throws DataObjectException 
                  {
    checkLoad(false);
    return ((DestinationDataStruct) originalData_get()).getEndDate();
  }

  public void setEndDate(java.sql.Date value) 
                  throws DataObjectException 
                  {
    _setEndDate(value);
  }

  protected void _setEndDate(java.sql.Date value) 
                  throws DataObjectException 
                  {
    checkLoad(true);
    data.isEmpty = false;
    data.setEndDate(markNewValue(data.getEndDate(), value));
    changedEndDate |= colChanged;
    if (changedEndDate) {
      doAutoSave();
    }
  }

  public VoyagerDO 
       getVoyager() 
                  throws DataObjectException 
                  {
    // The referenced DO is resolved once, in this DO's transaction, and kept until oid_setVoyager
    // clears it. A null OId gives null without a lookup.
    if (null == valueOfVoyager) {

      // Object not already known

      // Create it if not null value, but do not make it persistent
      ObjectId fk = objectId_getVoyager();
      if (null != fk) {
        try {
          valueOfVoyager = 
            VoyagerDO.ceInternal(fk, get_transaction());
        } catch (Exception e) {
          throw new DataObjectException(
            "Failed to create referenced org.enhydra.demo.wizard.data.VoyagerDO with ObjectId:" 
            + fk,
            e);
        }
      }
    }
    return valueOfVoyager;
  }

  public ObjectId objectId_getVoyager() 
                  throws DataObjectException 
                  {
    checkLoad(false);
    return get_DataStruct().getVoyager();
  }

  public BigDecimal oid_getVoyager() 
               throws DataObjectException 
               {
    ObjectId ret = objectId_getVoyager();
    return (null == ret) ? null : ret.toBigDecimal();
  }

  public VoyagerDO 
       originalData_getVoyager() 
                  throws DataObjectException 
                  {
    VoyagerDO ret = null;

    // Create it if not null value, but do not make it persistent
    ObjectId fk = originalData_objectId_getVoyager();
    if (null != fk) {
      try {
        ret = VoyagerDO.ceInternal(fk, get_transaction());
      } catch (Exception e) {
        throw new DataObjectException(
          "Failed to create referenced org.enhydra.demo.wizard.data.VoyagerDO with ObjectId:" +
          fk,
          e);
      }
    }
    return ret;
  }

  public ObjectId originalData_objectId_getVoyager() 
                  throws DataObjectException 
                  {
    checkLoad(false);
    return ((DestinationDataStruct) originalData_get()).getVoyager();
  }

  public BigDecimal originalData_oid_getVoyager() 
               throws DataObjectException 
               {
    ObjectId ret = originalData_objectId_getVoyager();
    return (null == ret) ? null : ret.toBigDecimal();
  }

  public void setVoyager(VoyagerDO value) 
                  throws DataObjectException 
                  {
    _setVoyager(value);
  }

  protected void _setVoyager(VoyagerDO value) 
                  throws DataObjectException 
                  {
    // A referenced DO from another transaction is refused only when both DOs have a transaction.
    // If either one has no transaction, the reference is accepted.
    if (transaction != null 
          && value != null 
          && null != value.get_transaction() 
          && !value.get_transaction().equals(transaction)) {
      throw new DataObjectException(
                    "Referenced DO doesn't belong this transaction ");
    }
    // Order matters: oid_setVoyager clears valueOfVoyager, so the DO is stored only after the OId
    // is written. Passing null clears both the OId and the held DO.
    oid_setVoyager((null != value ? value.get_OId() : null));
    valueOfVoyager = value;
  }

  public void oid_setVoyager(ObjectId value) 
               throws DataObjectException 
               {
    checkLoad(true);
    data.isEmpty = false;
    data.setVoyager(markNewValue(data.getVoyager(), value));
    changedVoyager |= colChanged;
    // Any OId change drops the held VoyagerDO, so getVoyager resolves the new one.
    valueOfVoyager = null;
    if (changedVoyager) {
      doAutoSave();
    }
  }

  public void oid_setVoyager(BigDecimal value) 
               throws DataObjectException 
               {
    try {
      oid_setVoyager((null == value ? (ObjectId) null : new ObjectId(value)));
    } catch (DataObjectException e) {
      // DataObjectException passes through unchanged; only an invalid OId is wrapped.
      throw e;
    } catch (ObjectIdException e) {
      throw new DataObjectException("Failed to set", e);
    }
  }

  public void oid_setVoyager(String value) 
               throws DataObjectException 
               {
    try {
      oid_setVoyager((null == value ? (ObjectId) null : new ObjectId(value)));
    } catch (DataObjectException e) {
      throw e;
    } catch (ObjectIdException e) {
      throw new DataObjectException("Failed to set", e);
    }
  }

  public boolean compareCond(Condition cond) 
  {
    try {
      // Column indexes are the COLUMN_ constants. An unknown index, or any exception while reading
      // a value, counts as no match.
      switch (cond.getColumnIndex()) {
        case COLUMN_ID :
          return 
                QueryBuilder.compare(
                                      getId(), 
                                      cond.getValue(),
                                      cond.getOperator());
        case COLUMN_TYPE :
          return 
                QueryBuilder.compare(
                                      getType(), 
                                      cond.getValue(),
                                      cond.getOperator());
        case COLUMN_TRANSPORTATION :
          return 
                QueryBuilder.compare(
                                      getTransportation(), 
                                      cond.getValue(),
                                      cond.getOperator());
        case COLUMN_PAYMENT :
          return 
                QueryBuilder.compare(
                                      getPayment(), 
                                      cond.getValue(),
                                      cond.getOperator());
        case COLUMN_STARTDATE :
          return 
                QueryBuilder.compare(
                                      getStartDate(), 
                                      cond.getValue(),
                                      cond.getOperator());
        case COLUMN_ENDDATE :
          return 
                QueryBuilder.compare(
                                      getEndDate(), 
                                      cond.getValue(),
                                      cond.getOperator());
        case COLUMN_VOYAGER :
          // A resolved voyager is compared through its data struct; a null one is compared as
          // null.
          if (null != getVoyager()) {
            return 
                  QueryBuilder.compare(
                                        getVoyager().get_DataStruct(), 
                                        cond.getValue(),
                                        cond.getOperator());
          }
          return 
                QueryBuilder.compare(
                                      getVoyager(), 
                                      cond.getValue(),
                                      cond.getOperator());
        default :
          return false;
      }
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Allow setting the dbName at runtime
   */
  public static synchronized void 
       setLogicalDBName(String logicalDbNameInConfFile) {
      // null or empty falls back to the database manager's default database, as get_logicalDBName
      // does lazily.
      if ((null == logicalDbNameInConfFile) 
            || (0 == logicalDbNameInConfFile.length())) {
        logicalDbName = DODS.getDatabaseManager().getDefaultDB();
      } else {

        logicalDbName = logicalDbNameInConfFile;
      }
  }

  /**
    * Get the dbName
    * @return logicalDbName
    */
  public static synchronized String get_logicalDBName() 
  {
      if (logicalDbName == null) {
        logicalDbName = DODS.getDatabaseManager().getDefaultDB();
      }
      return logicalDbName;
  }

  /**
    * Convenience method for letting the user create a transaction.
    * @return a db Transaction
    * @throws SQLException in case of database SQL syntax errors
    * @throws DatabaseManagerException in case of DatabaseManager errors
    */
  public static DBTransaction 
         createTransaction() throws DatabaseManagerException, SQLException {
        try {
          DBTransaction ret 
            = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
          ret.setDatabaseName(get_logicalDBName());
          return ret;
        } 
        catch (DatabaseManagerException e) {
          // The hint names the configuration keys to check. It stays empty when no logical name is
          // known.
          String err = "";
          if (null != get_logicalDBName()) {
          err 
            = "ERROR: Could not create a DBTransaction.  DestinationDO.logicalDbName=" 
              + "'" 
              + get_logicalDBName() 
              + "'.  " 
              + "The application .conf file must list this name in " 
              + "DatabaseManager.Databases[], and there must be " 
              + "DatabaseManager.DB." 
              + get_logicalDBName() 
              + " settings.";
          }
          throw new DatabaseManagerException(err, e);
        }
  }

  /**
    * Convenience method to allow object to create a query in the 
    *   logical database of this DO
    * @return a DBQuery
    * @throws SQLException in case of database SQL syntax errors
    * @throws DatabaseManagerException in case of DatabaseManager errors
    */
  public static DBQuery createQuery() throws DatabaseManagerException, SQLException {
        try {
          return DODS.getDatabaseManager().createQuery(get_logicalDBName());
        } catch (DatabaseManagerException e) {
          String err = "";
          if (null != get_logicalDBName()) {
          err 
            = "ERROR: Could not create a DBQuery. " 
              + " DestinationDO.logicalDBName='" 
              + get_logicalDBName() 
              + "'.  " 
              + "The application .conf file must list this name in " 
              + "DatabaseManager.Databases[], and there must be " 
              + "DatabaseManager.DB." 
              + get_logicalDBName() 
              + " settings.";
          }
          throw new DatabaseManagerException(err, e);
        }
  }

  /**
    * Convenience method to allow object creating a query in the 
    *   specified transaction
    * @param trans DBTransaction
    * @return a DBQuery
    * @throws SQLException in case of database SQL syntax errors
    * @throws DatabaseManagerException in case of DatabaseManager errors
    */
  public static DBQuery createQuery(DBTransaction trans) throws DatabaseManagerException, SQLException {
        try {
          return (null == trans) 
                  ? createQuery() : trans.createQuery();
        }  catch (DatabaseManagerException e) {
          String err = "";
          if (null != get_logicalDBName()) {
          err 
            = "ERROR: Could not create a DBQuery. " 
            + " DestinationDO.logicalDBName='" 
            + get_logicalDBName() 
            + "'.  " 
            + "The application .conf file must list this name in " 
            + "DatabaseManager.Databases[], and there must be " 
            + "DatabaseManager.DB." 
            + get_logicalDBName() 
            + " settings.";
          }
          throw new DatabaseManagerException(err, e);
        }
  }

  /*
    * Create an existing Data Object from a ResultSet. 
    * By default this constructor does not do anything with transaction.
    * @param rs ResultSet representing this Data Object
    */
  protected DestinationDO(ResultSet rs) 
                   throws SQLException , ObjectIdException , DataObjectException , 
                          DatabaseManagerException 
                          {
          this(rs, null);
  }

  /*
    * Create an existing Data Object from a ResultSet. 
    * Method private initFromResultSet is called inside
    * @param rs    ResultSet representing this Data Object
    */
  protected DestinationDO(ResultSet rs, 
                          DBTransaction dbTrans) 
                   throws java.sql.SQLException , 
                                 ObjectIdException , 
                                 DataObjectException , 
                                 DatabaseManagerException 
                                 {
    super(rs);
    setTransaction(dbTrans);
    initFromResultSet(rs);
    String originDatabase = null;
    if (dbTrans != null) {
      originDatabase = dbTrans.getDatabaseName();
    }
    if (originDatabase == null) {
      originDatabase = get_logicalDBName();
    }
    get_DataStruct().set_Database(originDatabase);
    addToTransactionCache(this, dbTrans);
    // Rows read inside a transaction are locked in it. The ObjectId path in ceInternal(ResultSet,
    // DBTransaction) doesn't do this.
    if (dbTrans != null) {
      dbTrans.lockDO(this);
    }
  }

  // used by the result set constructor
  private void initFromResultSet(ResultSet rs) 
                       throws java.sql.SQLException , ObjectIdException , 
                              DataObjectException , 
                              DatabaseManagerException 
  {	

    // autoSave is off, otherwise the setters would insert and update
    // during initialization
    autoSaveAllowed = false;
    // The struct is filled through the normal setters with autosave off. The setters create a
    // working copy and set change flags. markClean and syncStructs(false) then turn this back into
    // read-only original data with no flags, without touching the global cache.
    if (null == get_DataStruct()) {
      originalData = new DestinationDataStruct();
    } 
    get_DataStruct().isEmpty = false;

    // set version number, if versioning is enabled
    if (this.versioning) {
      // The version column is read only when versioning is on. Otherwise the DO keeps the version
      // it got at construction.
      set_Version(rs.getInt(get_versionColumnName()));
    }
    // Column names must match the table. startDate and endDate are read as java.sql.Date, and
    // voyager as a BigDecimal OId, which is null when the column is SQL NULL.
    this.setId(rs.getString("id"));
    this.setType(rs.getString("type"));
    this.setTransportation(rs.getString("transportation"));
    this.setPayment(rs.getString("payment"));
    this.setStartDate(rs.getDate("startDate"));
    this.setEndDate(rs.getDate("endDate"));
    this.oid_setVoyager(rs.getBigDecimal("voyager"));

    get_DataStruct().isEmpty = false;
    setPersistent(true);
    // mark this Data Structure as non dirty and
    // do not update Cache
    markClean();
    syncStructs(false);
    // Autosave comes back on only when every setter succeeded. An exception above leaves
    // autoSaveAllowed false for this DO.
    autoSaveAllowed = true;
  }

  // initializes columnsNameString (only for internal use)
  private static void initColumnsNameString(Boolean orderedWithTable) {
   // null gives "DTWDestination.*". true or false give an explicit list with a table prefix whose
   // marker depends on the flag. Example, for false without versioning:
   // "@F@_DTWDestination_@@.<oid column>, @F@_DTWDestination_@@.id, ...,
   // @F@_DTWDestination_@@.voyager".
   if (orderedWithTable == null) {
     columnsNameString = tableName + ".*";
   } else {
     columnsNameString = "";
     String tName;
     if (orderedWithTable.booleanValue()) {
       tName = "@T@_" + tableName + "_@@.";
     } else {

       tName = "@F@_" + tableName + "_@@.";
     }
     String oidStr = DestinationDO.get_OIdColumnName(); 
     String verStr = DestinationDO.get_versionColumnName();
     columnsNameString 
       = columnsNameString + tName + oidStr + ", ";
     columnsNameString 
       = columnsNameString + tName + "id, ";
     columnsNameString 
       = columnsNameString + tName + "type, ";
     columnsNameString 
       = columnsNameString + tName + "transportation, ";
     columnsNameString 
       = columnsNameString + tName + "payment, ";
     columnsNameString 
       = columnsNameString + tName + "startDate, ";
     columnsNameString 
       = columnsNameString + tName + "endDate, ";
     columnsNameString 
       = columnsNameString + tName + "voyager, ";

     // With versioning the list ends with the version column. Without versioning, the trailing
     // ", " is cut off.
     if (versioning) {
       columnsNameString 
         = columnsNameString + tName + verStr;
     } else {

       columnsNameString 
         = columnsNameString.substring(0, columnsNameString.length() - 2);
     }
   }
  }

  public PreparedStatement 
              getInsertStatement
               (DBConnection conn) 
                               throws SQLException {
           if (isDeletedFromDatabase) {
             throw new DBRowUpdateException("Object " + get_OId() 
                                            + " is already deleted");
           }
           PreparedStatement stmt = null;
           // Column order here fixes the binding order below: id, type, transportation, payment,
           // startDate, endDate, voyager, then the OId column only for identity type 1, then the
           // version column.
           String stmtStr 
           = "insert into " + tableName 
              +" ( id, type, transportation, payment, startDate," 
              + " endDate, voyager "
             + (objectIdentityType() == 1
                    ? ", " 
                    + get_OIdColumnName() : " ") 
             + ", " 
             + get_versionColumnName() 
             + " )";
           // Nine placeholders when this statement writes the OId (identity type 1), eight
           // otherwise.
           if (objectIdentityType() == 1) {
             stmtStr = stmtStr + " values ( ?, ?, ?, ?, ?, ?, ?, ?, ?)";
           } else {

             stmtStr = stmtStr + " values ( ?, ?, ?, ?, ?, ?, ?, ?)";
           }
           // For identity type 2 the statement is prepared through ExtendedDBConnection with the
           // extra flag set. Any other type uses the plain connection.
           if (objectIdentityType() == 2) {
             stmt = ((ExtendedDBConnection) conn).
               prepareStatement(stmtStr, true);
           } else {
             stmt = conn.prepareStatement(stmtStr);
           }
           // A one-element array, so every setPrepStmtParam_ call shares the running parameter
           // position, starting at 1.
           int[] param = new int[1];
           param[0] = 1;
           try {

             setPrepStmtParam_String(stmt, param, getId());
             setPrepStmtParam_String(stmt, param, getType());
             setPrepStmtParam_String(stmt, param, getTransportation());
             setPrepStmtParam_String(stmt, param, getPayment());
             setPrepStmtParam_java_sql_Date(stmt, param, getStartDate());
             setPrepStmtParam_java_sql_Date(stmt, param, getEndDate());
             // As in getUpdateStatement, the voyager OId is refreshed from the held DO before it
             // is bound.
             if (null != valueOfVoyager) {
               oid_setVoyager(valueOfVoyager.
                 get_OId().toBigDecimal());	
             }
             setPrepStmtParam_BigDecimal(stmt, 
               param, oid_getVoyager());
             if (objectIdentityType() == 1) {
               setPrepStmtParam_BigDecimal(stmt, 
             	  param, get_OId().toBigDecimal());
             }
	     // Inserts write get_NewVersion(), which reads the working copy when there is one.
	     setPrepStmtParam_int(stmt, param, get_NewVersion());
           } catch (Exception e) {
             throw new SQLException("Data Object error: " 
                                    + e.getMessage());
           }

           // increment insert statistics field
           statistics.incrementInsertNum();

           return stmt;
  }

  // optimistic locking variables
  private boolean _lockDO = false;
  // determinate whether to increase version
  private boolean incrementVersionToo = true;

  // methods for locking DO
  public void doCheck(boolean value) {
   _lockDO = value;
  }

  public void doLock() 
                throws SQLException {
   if (null != transaction) {
     incrementVersionToo = false;
     // Forces _lockDO on only while the transaction registers the lock, so executeLockingStatement
     // runs for this call, then restores the value set by doCheck. With incrementVersionToo false,
     // that statement keeps the version as it is.
     boolean savedLockDO = _lockDO;
     _lockDO = true;
     transaction.lockDO(this);
     _lockDO = savedLockDO;
   }
  }

  public void doTouch() 
                throws SQLException , DatabaseManagerException , 
                       ObjectIdException , 
                       DataObjectException 
                       {
   if (null != transaction) {
     // checkLoad(true) and markNewValue make the DO dirty through a working copy. Locking with
     // incrementVersionToo set then makes the locking statement raise the row's version by one.
     checkLoad(true);
     markNewValue();
     incrementVersionToo = true;
     boolean savedLockDO = _lockDO;
     _lockDO = true;
     transaction.lockDO(this);
     _lockDO = savedLockDO;
   }
  }

  public void executeLockingStatement
                (DBConnection conn) 
                                  throws SQLException {
                // only when locking was requested
                if (!_lockDO) {
                  // Does nothing unless _lockDO is set, either by doCheck or for the span of
                  // doLock and doTouch.
                  return;
                }          
                 StringBuffer updateStmt = new StringBuffer();
                 PreparedStatement stmt = null;
                 if (isDeletedFromDatabase) {
                  throw new SQLException(tableName + " (" 
                                         + get_OId() 
                                         + ") is already deleted, " 
                                         + "cannot lock it.");
                }
                int[] param = new int[1];
                param[0] = 1;
                try {
                  updateStmt.append("Update ");
                  updateStmt.append(tableName);
                  updateStmt.append(" set ");

                  updateStmt.append(get_versionColumnName()).append(" = ? ");
                  updateStmt.append(
                    " where " 
                     + get_OIdColumnName() 
                     + " = ? and " 
                     + get_versionColumnName() 
                     + " = ?");
                   stmt 
                    = conn.prepareStatement(updateStmt.toString());
                   // For a plain lock the version is set to itself; for a touch it is set to one
                   // more. Either way the update is guarded by the current version. Example: at
                   // version 7 a touch sends "set version = 8 where oid = ? and version = 7",
                   // while a lock sends "set version = 7 ... and version = 7". The row only
                   // matches if its version hasn't moved since it was read.
                   setPrepStmtParam_int(stmt, 
                    param, 
                    get_Version()
                       + (incrementVersionToo ? 1 : 0));
                   setPrepStmtParam_BigDecimal(stmt, param, get_OId().
                    toBigDecimal());
                   setPrepStmtParam_int(stmt, param, get_Version());

                   if (null != stmt) {
                    conn.executeUpdate(stmt, "execute update");
                    // The in-memory version moves up only after the statement has run, so a failed
                    // update leaves it at the old value.
                    if (incrementVersionToo) {
                      set_Version(get_Version() + 1);
                    }
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                  throw new SQLException("Data Object error: " 
                                         + e.getMessage()); 
                }
  }

  public PreparedStatement 
              getUpdateStatement
               (DBConnection conn) 
                                 throws SQLException {
        StringBuffer updateStmt = new StringBuffer();
        if (isDeletedFromDatabase) {
          throw new SQLException("Object " + get_OId() 
                                 + " is already deleted");
        }
        // update Data Structs local version number
	  data.set_Version(get_Version() + 1);
	  int[] param = new int[1];
          param[0] = 1;
          PreparedStatement stmt;
          try {
            updateStmt.append("Update ");
            updateStmt.append(tableName);
            updateStmt.append(" set ");
            updateStmt.append(get_versionColumnName()).append(" = ? ");
            if (changedId) {
              updateStmt.append(", Id = ? ");
            }
            if (changedType) {
              updateStmt.append(", Type = ? ");
            }
            if (changedTransportation) {
              updateStmt.append(", Transportation = ? ");
            }
            if (changedPayment) {
              updateStmt.append(", Payment = ? ");
            }
            if (changedStartDate) {
              updateStmt.append(", StartDate = ? ");
            }
            if (changedEndDate) {
              updateStmt.append(", EndDate = ? ");
            }
            if (changedVoyager) {
              updateStmt.append(", Voyager = ? ");
            }
            updateStmt.append(
              " where " 
              + get_OIdColumnName() + " = ? and " 
              + get_versionColumnName() 
              + " = ?");
           stmt = conn.prepareStatement(updateStmt.toString());

           // Allways update version number
           setPrepStmtParam_int(stmt, param, get_Version());
           // Values are bound in the same order as the SET fragments appended above: the new
           // version, then each changed column, then the OId and the old version. Each change flag
           // is cleared as soon as its value is bound, so the next statement only carries columns
           // changed after this one.
           if (changedId) {

             setPrepStmtParam_String(stmt, param, getId());
             changedId = false;
           }
           if (changedType) {

             setPrepStmtParam_String(stmt, param, getType());
             changedType = false;
           }
           if (changedTransportation) {

             setPrepStmtParam_String(stmt, param, getTransportation());
             changedTransportation = false;
           }
           if (changedPayment) {

             setPrepStmtParam_String(stmt, param, getPayment());
             changedPayment = false;
           }
           if (changedStartDate) {

             setPrepStmtParam_java_sql_Date(stmt, param, getStartDate());
             changedStartDate = false;
           }
           if (changedEndDate) {

             setPrepStmtParam_java_sql_Date(stmt, param, getEndDate());
             changedEndDate = false;
           }
           if (changedVoyager) {
             // The stored voyager OId is taken again from the held VoyagerDO before binding, so
             // the row gets that DO's current OId. oid_setVoyager also clears valueOfVoyager.
             if (null != valueOfVoyager) {
               oid_setVoyager(valueOfVoyager.
                get_OId().toBigDecimal());	
             }
             setPrepStmtParam_BigDecimal(stmt, 
               param, oid_getVoyager());
             changedVoyager = false;
           }
           setPrepStmtParam_BigDecimal(stmt, param, 
             get_OId().toBigDecimal());
           // Old version for the optimistic check: the raised version minus one.
           setPrepStmtParam_int(stmt, param, get_Version() - 1);
         } catch (Exception e) {
           e.printStackTrace();
           throw new SQLException("Data Object error: " 
                                  + e.getMessage());
         }

         // increment update statistics field
         statistics.incrementUpdateNum();

         return stmt;
  }

  public PreparedStatement 
              getDeleteStatement
               (DBConnection conn) 
                                 throws SQLException {
          String sql = "";
          // With version checking, the delete also requires the version that was read, so a row
          // changed by another writer is left alone. Without it only the OId is matched.
          if (isDeleteCheckVersion()) {
            sql = "delete from "  + tableName 
                  + " where " + get_OIdColumnName() 
                  + " = ? and " 
                  + get_versionColumnName() 
                  + " = ?";
          } else {

            sql = "delete from " + tableName 
                  + " where " + get_OIdColumnName() + " = ?"; 
          }
          PreparedStatement stmt = conn.prepareStatement(sql);
          stmt.setBigDecimal(1, get_OId().toBigDecimal());
          if (isDeleteCheckVersion()) {
            stmt.setInt(2, get_Version());
          }

          // increment delete statistics field
          statistics.incrementDeleteNum();

          // The DO counts as deleted from the database as soon as the statement is built, before
          // it is executed. From then on getInsertStatement, getUpdateStatement and
          // executeLockingStatement throw, and checkLoad(true) refuses to make a working copy.
          isDeletedFromDatabase = true;
          return stmt;
  }

  public String toString() {
          return toString(1);
  }

  public String toString(int indentCount) {
          // Each level adds ". ", so indentCount 2 prefixes lines with ". . ". Column values are
          // listed only for loaded DOs.
          String indent = "";
          for (int i = 0; i < indentCount; i++) {
            indent = indent + ". ";
          }
          StringBuffer sb = new StringBuffer();

          sb.append(indent + "DestinationDO:");
          ObjectId oid = get_OId();
          String id = "virgin";
          if (null != oid) {
            id = oid.toString();
          }
          sb.append(" OID=" + id + ",VERSION=" + get_Version());

          if (isLoaded()) {
            sb.append("\n" + indent + "id=" 
                      + get_DataStruct().getId());
            sb.append("\n" + indent + "type=" 
                      + get_DataStruct().getType());
            sb.append("\n" + indent + "transportation=" 
                      + get_DataStruct().getTransportation());
            sb.append("\n" + indent + "payment=" 
                      + get_DataStruct().getPayment());
            sb.append("\n" + indent + "startDate=" 
                      + get_DataStruct().getStartDate());
            sb.append("\n" + indent + "endDate=" 
                      + get_DataStruct().getEndDate());
            sb.append("\n" + indent + "voyager=" 
                        + get_DataStruct().getVoyager());

           sb.append("\n" + indent + "SUPER=" 
                      + super.toString(indentCount));
          }
          return sb.toString();
  }

  protected void 
       okToCommit() 
                 throws RefAssertionException {
  }

  protected void 
       okToDelete() 
                 throws RefAssertionException {
  }


  /**
   * commit modifications of current object and
   * all objects it refers to (all objects in necklace)
   */
  public void commit() 
               throws SQLException, DatabaseManagerException , 
                      DataObjectException , RefAssertionException , 
                      DBRowUpdateException , QueryException 
  {
      commit(null);
  }

  /**
   * commit modifications of current Dataobject and
   * all DataObjects it refers to (all objects in necklace).
   * If no transaction is specified, the transaction of the DO is used,
   * or a new one is created and committed.
   *
   * @param dbt DBTransaction
   */
  public void commit(DBTransaction dbt) 
               throws SQLException, DatabaseManagerException , 
                      DataObjectException , RefAssertionException , 
                      DBRowUpdateException , QueryException
  {
      if (cache.getTableConfiguration().isReadOnly()) {
        throw new AssertionDataObjectException(
                 "DestinationDO's cache is read-only." 
                 + " Therefore, DML opertions are not allowed.");
      }
      // A given transaction must be the one this DO is bound to, if any. With none given, the
      // bound transaction is used, or a new one is created, committed and released here.
      try {
        DBTransaction dbtlocal = dbt;
        boolean needToCommit = false;
        if (dbtlocal == null) {
          if (get_transaction() == null) {
            dbtlocal 
              = DODS.getDatabaseManager().createTransaction(
                 get_OriginDatabase());
            dbtlocal.setDatabaseName(get_OriginDatabase());
            needToCommit = true;
          } else {
            dbtlocal = transaction;
          }
        } else if (get_transaction() != null 
                   && !get_transaction().equals(dbt)) {

          throw new DatabaseManagerException(
                  "DO doesn't belong this transaction.");
        }
        modifyDO(dbtlocal, false);
        if (needToCommit) {
          dbtlocal.commit();
          dbtlocal.release();
        }
      } catch (DataObjectException e) {
        // On DataObjectException the work is tried again with the transaction passed in, which may
        // be null.
        modifyDO(dbt, false);
      }
  }

  /**
   * Atomic (single transaction) save of current object and all objects
   *    it refers to (all objects in necklace).
   * It uses transaction created during its creation.
   */
  public void save() 
               throws SQLException, DatabaseManagerException , 
                      DataObjectException , RefAssertionException , 
                      DBRowUpdateException , QueryException
  {
      save(get_transaction(), true);
  }

  public void save(boolean references) 
               throws SQLException, DatabaseManagerException , 
                      DataObjectException , RefAssertionException , 
                      DBRowUpdateException , QueryException
  {
      save(get_transaction(), references);
  }

  /**
   * Atomic (single transaction) save of original current object
   *    and all objects it refers to (all objects in necklace).
   *
   * @param dbt DBTransaction
   */
  public void save(DBTransaction dbt) 
               throws SQLException, DatabaseManagerException , 
                      DataObjectException , RefAssertionException , 
                      DBRowUpdateException , QueryException
  {
      save(dbt, true);
  }

  /**
   * Atomic (single transaction) save of original current object
   *    and, if references is set, all objects it refers to.
   * If no transaction is specified, the transaction of the DO is used,
   * or a new one is created and committed.
   *
   * @param dbt DBTransaction
   */
  public void save(DBTransaction dbt, 
                   boolean references) 
               throws SQLException, DatabaseManagerException , 
                      DataObjectException , RefAssertionException , 
                      DBRowUpdateException , QueryException 
 {
      if (cache.getTableConfiguration().isReadOnly()) {
        throw new AssertionDataObjectException(
                 "DestinationDO's cache is read-only." 
                 + " Therefore, DML opertions are not allowed.");
      }
      try {
        DBTransaction dbtlocal = dbt;
        boolean needToCommit = false;
        if (dbtlocal == null) {
          if (get_transaction() == null) {
            dbtlocal 
              = DODS.getDatabaseManager().createTransaction(
                get_OriginDatabase());
            dbtlocal.setDatabaseName(get_OriginDatabase());
            needToCommit = true;
          } else {
            dbtlocal = transaction;
          }
        } else if (get_transaction() != null 
                   && !get_transaction().equals(dbt)) {

          throw new DatabaseManagerException(
                       "DO doesn't belong this transaction.");
        }
        // references false saves only this DO, not the voyager.
        modifyDO(dbtlocal, false, references);
        if (needToCommit) {
          dbtlocal.commit();
          dbtlocal.release();
        }
      } catch (DataObjectException e) {
        // The retry always includes references.
        modifyDO(dbt, false);
      }
  }

  /**
   * Atomic (single transaction) delete of original object.
   * It uses transaction created during its creation.
   */
  public void delete() 
               throws SQLException, DatabaseManagerException , 
                      DataObjectException , RefAssertionException , 
                      DBRowUpdateException , QueryException
  {
      delete(get_transaction(), true);
  }

  /**
   * Atomic (single transaction) delete of original object
   *
   * @param dbt DBTransaction
   */
  public void delete(DBTransaction dbt) 
               throws SQLException, DatabaseManagerException , 
                      DataObjectException , RefAssertionException , 
                      DBRowUpdateException , QueryException
  {
      delete(dbt, true);
  }

  /**
   * Restores a deleted object and saves it again, using the transaction
   * of the DO.
   */
  public void unDelete() 
               throws SQLException, DatabaseManagerException , 
               DataObjectException , RefAssertionException , 
               DBRowUpdateException , QueryException
  {
      unDelete(get_transaction());
  }

  /**
   * Atomic (single transaction) delete of modified object, whether
   * it is part of a necklace or not.
   * If no transaction is specified, the transaction of the DO is used,
   * or a new one is created and committed.
   *
   * @param dbt DBTransaction
   * @param rootDO false if the delete is called via delete of a DO
   *               which refers to this DO
   */
  public void delete(DBTransaction dbt, 
                     boolean rootDO) 
               throws SQLException, DatabaseManagerException , 
                      DataObjectException , RefAssertionException , 
                      DBRowUpdateException , QueryException {
      // Set first; modifyDO reads it to decide whether to reset the transaction's deleted DOs.
      isRootDeleteNode = rootDO;
      if (cache.getTableConfiguration().isReadOnly()) {
        throw new AssertionDataObjectException(
                 "DestinationDO's cache is read-only." 
                 + " Therefore, DML opertions are not allowed.");
      }
      try {
        DBTransaction dbtlocal = dbt;
        boolean needToCommit = false;
        if (dbtlocal == null) {
          if (get_transaction() == null) {
            dbtlocal = DODS.getDatabaseManager().
                       createTransaction(get_OriginDatabase());
            dbtlocal.setDatabaseName(get_OriginDatabase());
            needToCommit = true;
          } else {
            dbtlocal = transaction;
          }
        } else if (get_transaction() != null 
                   && !get_transaction().equals(dbtlocal)) {

          throw new DatabaseManagerException(
                      "DO doesn't belong this transaction.");
        }
        modifyDO(dbtlocal, true);
        if (needToCommit) {
          dbtlocal.commit();
          dbtlocal.release();
        }
      } catch (DataObjectException e) {
        modifyDO(dbt, true);
      }
  }

  /**
   * Restores a deleted object and saves it again.
   *
   * @param dbt DBTransaction
   */
  public void unDelete(DBTransaction dbt) 
               throws SQLException, DatabaseManagerException , 
               DataObjectException , RefAssertionException , 
               DBRowUpdateException , QueryException
  {
      if (cache.getTableConfiguration().isReadOnly()) {
        throw new AssertionDataObjectException(
                   "DestinationDO's cache is read-only." 
                   + " Therefore, DML opertions are not allowed.");
      }
      try {
        DBTransaction dbtlocal = dbt;
        boolean needToCommit = false;
        if (dbtlocal == null) {
          if (get_transaction() == null) {
            dbtlocal 
              = DODS.getDatabaseManager().createTransaction(
                get_OriginDatabase());
            dbtlocal.setDatabaseName(get_OriginDatabase());
            needToCommit = true;
          } else {
            dbtlocal = transaction;
          }
        } else if (get_transaction() != null 
                   && !get_transaction().equals(dbtlocal)) {

          throw new DatabaseManagerException(
                  "DO didn't belong this transaction.");
        }
        // Undelete the Object and perform an insert
        setDeleted(false);
        isDeletedFromDatabase = false;
        // Non-persistent, so modifyDO inserts the row again.
        persistent = false;
        modifyDO(dbtlocal, false);
        if (needToCommit) {
          dbtlocal.commit();
          dbtlocal.release();
        }
        isDeletedFromDatabase = false;
      } catch (DataObjectException e) {
        // Undelete failed, leave DO as deleted
        persistent = true;
        // On DataObjectException the DO goes back to persistent and deleted.
        setDeleted(true);
      }
  }

  protected void 
       okToCommitVoyager(VoyagerDO member) 
       throws RefAssertionException 
       {
  }

  protected void 
       okToDeleteVoyager(VoyagerDO member) 
       throws RefAssertionException 
       {
  }

  protected void 
       modifyDO(DBTransaction dbt, 
                boolean delete) 
                throws SQLException, DatabaseManagerException , 
                       DataObjectException , RefAssertionException , 
                       DBRowUpdateException , QueryException
  {
      modifyDO(dbt, delete, true);
  }

  protected void 
      modifyDO(DBTransaction dbt, 
               boolean delete, 
               boolean references) 
               throws SQLException, DatabaseManagerException , 
                      DataObjectException , RefAssertionException , 
                      DBRowUpdateException , QueryException 
  {
          if (delete) {

            okToDelete();
          } else {
            okToCommit();
          }

          boolean ownTransaction = false;

          // Transaction choice: a DO bound to another transaction is refused. With no transaction
          // given or bound, one is created here; it is committed on success, rolled back on
          // SQLException, and always released.
          try {
            if (null == dbt) {
              if (null == get_transaction()) {
               DatabaseManager dbm = DODS.getDatabaseManager();
               dbt = dbm.createTransaction(get_OriginDatabase());
               dbt.setDatabaseName(get_OriginDatabase());
               ownTransaction = true;
             } else {
               dbt = transaction;
             }

           } else if (get_transaction() != null 
                      && !get_transaction().equals(dbt)) {

             throw new DatabaseManagerException(
                              "DO doesn't belong this transaction.");
           }
           if (null == dbt) {
             throw new DatabaseManagerException(
                             "DatabaseManager.createTransaction returned null.");
            }

           if (delete) {
             // Register deleted objects
             _tr_(dbt).addDeletedDO(this);
           } else {
             // I will update or insert

             // If references check is true, 
             // we will first commit referenced DO and
             // change the one they point to.
             if (references) {
               // do necklace commit
               VoyagerDO voyager_DO = getVoyager();

               // With references on, a voyager is required: a null voyager fails the commit with
               // RefAssertionException.
               if ((null == voyager_DO) 
                   || (this.equals(voyager_DO))) {

                 throw new RefAssertionException(
                   "Cannot commit DestinationDO" 
                   + " ( " + toString() + " )" 
                   + " because voyager is not allowed to be null.");
               } else if (voyager_DO.isDirty()) {
                 // remember if current object is dirty
                 boolean wasClean = true;

                 // This DO is marked clean while the voyager is saved, so a save that reaches back
                 // to this DO finds nothing to write. markNewValue restores the dirty state
                 // afterwards.
                 if (this.isDirty()) {
                  // mark me as clean 
                  // to avoid circular commit
                  markClean();
                  wasClean = false;
                }
                okToCommitVoyager(voyager_DO);
                // Do not do insert if database is ReadOnly
                if (! getConfigurationAdministration()
                   .getTableConfiguration().isReadOnly()) {

                 // commit referenced object
                 voyager_DO.save(dbt); 

                 if (!wasClean) {
                   // mark me dirty again
                   markNewValue();
                 }
              }
            }
          }
           }
  
          if (delete) {
            dbt.delete(this);
            setDeleted(true);
            // Only the DO on which delete was called clears the transaction's list of deleted DOs.
            // DOs reached through a referencing DO leave that to the root.
            if (this.isRootDeleteNode) {

              _tr_(dbt).resetDeletedDOs();
            }
          } else {
            // Do not do insert or update if
            // is not loaded (only version
            // number in DO)
            if (isLoaded() || isAutoSaveCreateVirgin()) {
              // Persistent DOs are updated; all others are inserted.
              if (isPersistent()) {
                dbt.update(this);
              } else {
                dbt.insert(this);
              }
            }
          }

           if (ownTransaction) {
             dbt.commit();
           }
        } catch (SQLException sqle) {
          StringBuffer message 
          = new StringBuffer(
                  "Failed to insert/update DO: ");

          message.append(sqle.getMessage());

          if (ownTransaction) {
            try {
              dbt.rollback();
            } catch (SQLException sqle2) {

              // The message ends up as "Rollback failed: <rollback error>" on one line, then
              // "Failed to insert/update DO: <original error>".
              message.insert(0, "\n");
              message.insert(0, sqle2.getMessage());
              message.insert(0, "Rollback failed: ");
            }
          }
          throw new SQLException(message.toString());
        } finally {
          if (ownTransaction) {
            dbt.release();
          }
        }
  }

  private void changedFlags_set(boolean value) {
          changedId = value;
          changedType = value;
          changedTransportation = value;
          changedPayment = value;
          changedStartDate = value;
          changedEndDate = value;
          changedVoyager = value;
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, which the registration block above
   * doesn't catch.
   */
  static Class classForName(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
