/*
 * Maps one row of the DTWVoyager table, with its five string columns, to a data object backed by
 * the DODS runtime, and keeps a class-wide cache of row structs. The static initializer runs first
 * and sets up shared state. It registers the class with an optional transaction factory, reads
 * driver properties, and picks and configures the cache. It then either loads the cache at once or
 * flags it for a later asynchronous load. Each instance holds a shared read-only `originalData`
 * struct and an editable `data` copy, which is made on the first setter call. save, delete, commit
 * and unDelete all go through modifyDO into a DBTransaction, which calls the statement builders
 * and then the finalize methods. Those methods promote the edited copy and update the cache.
 */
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

/* VoyagerDO is used as an object representation of a row in the   DTWVoyager table.
   You must use the createExisting() and createVirgin() factory methods to
   instantiate a VoyagerDO.

   This class directly corresponds to the DTWVoyager table in the database.
 */
public class VoyagerDO extends GenericDO implements VoyagerDOI, Serializable {
    /**
     * Part of every cache handle, which has the form "<database>.DTWVoyager.<oid>". It also names
     * the configuration sections "DB.<database>.DTWVoyager" and "DB.<database>.DTWVoyager.cache"
     * read by readCacheConfiguration.
     */
    public static final String tableName    = "DTWVoyager";
    public static final RDBTable table      = new RDBTable(tableName);

    /**
     * Stays null for the "oldStyle" or absent OrderedResultSet setting, and also for an invalid
     * one. "withPrefix" sets it to TRUE and "noPrefix" to FALSE. ceInternal(ResultSet,
     * DBTransaction) builds the DO through the ObjectId constructor whenever this is non-null, and
     * through the ResultSet constructor otherwise.
     */
    private static java.lang.Boolean useOrderedWithTable = null;
    /**
     * Set only by the static initializer from the UseBinaryStreamForLongvarchar driver property,
     * compared without regard to case. It keeps false when the property is missing or holds any
     * other value.
     */
    private static boolean useBinaryStreamForLongvarchar;
    /**
     * Column list built by initColumnsNameString. It is null when OrderedResultSet holds an
     * unrecognised value, because then no branch builds it.
     */
    static String columnsNameString                = null;

    /**
     * Set on each delete(dbt, rootDO) call. Only when it is true does modifyDO reset the
     * transaction's deleted-DO list after deleting. Cascaded deletes pass false, so the list
     * survives until the outermost delete finishes.
     */
    private boolean isRootDeleteNode               = true;
    /**
     * Holds -1 until objectIdentityType() first reads the table configuration; afterwards every
     * instance reuses the cached value. A value of 1 makes the insert write the OID explicitly,
     * and 2 makes the insert use an extended prepared statement.
     */
    private static int objectIdentityType          = -1;
    /**
     * Set to true by the static initializer when the cache reports a non-negative asynchronous
     * load priority. Cleared again once refreshCache or enableCaching has run the initial load.
     */
    private static boolean asynchCacheLoadNeeded   = false;
    /**
     * Starts true and is switched off for good by calculateCacheParameters when the table row
     * count reaches the configured simple-cache limit.
     */
    private static boolean simpleCacheUsed         = true;

    /** The primary key for the VoyagerDO table. */
    public static final RDBColumn PrimaryKey = new RDBColumn(table, get_primaryKeyName());

    /**
     * Passed to the superclass constructor by the transaction-taking constructor used for virgin
     * DOs.
     */
    protected static final boolean notUsingOId = false;

    /**
     * Editable copy of the row. It stays null until checkLoad(true) duplicates originalData, and
     * syncStructs nulls it again after a successful insert or update. While it exists, get_Data
     * and every getter read from it, so unsaved changes are visible.
     */
    private VoyagerDataStruct data = null;

    /**
     * Assigned at most once through setTransaction. A later, different transaction is rejected by
     * the save, delete, commit and modifyDO paths.
     */
    private DBTransaction transaction = null;

    /**
     * Filled by get_statistics from the cache. It must be set before any statement builder or
     * ceInternal(ObjectId, DBTransaction) runs, because they increment counters on it directly.
     */
    protected  static Statistics statistics;
    /**
     * Chosen in the static initializer and possibly replaced by calculateCacheParameters. It also
     * acts as the ConfigurationAdministration returned by getConfigurationAdministration.
     */
    protected static DataStructCache cache;
    /**
     * Recomputed by refreshCache and enableCaching. ceInternal(ObjectId, DBTransaction) defers the
     * data load while the cache is not full or a full cache is not needed.
     */
    protected static boolean         isFullCacheNeeded = false;
    /**
     * Remembers a disableCaching call, so that enableCaching only re-enables and reloads after
     * caching was actually turned off.
     */
    private static boolean           isDisabledCaching = false;

    /**
     * Driver dependencies of the logical database. They are read at the end of the
     * OrderedResultSet block and stay null if the database lookup fails.
     */
    static DriverDependencies tweak;

    /**
     * String form of the OID, written by set_OId. get_Handle, hasMatchingHandle, hashCode and
     * equals all depend on it.
     */
    private String __the_handle;

    /**
     * Set by modifyDO on delete, by the cascade that marks referrers, and by finalizeInsert when a
     * new object's insert fails. undo and unDelete clear it.
     */
    protected boolean deleted;

    static {
        // Register this DataObject with the Extended Transaction factory
        try {
            // Looks the factory up by reflection, so the class still loads when the factory is
            // absent; a ClassNotFoundException is swallowed without output. The looked-up method
            // takes two Strings and two String arrays.
            Method m = Class.forName("org.enhydra.dods.dbtransaction.ExtendedTxFactory")
                                              .getMethod("registerDO", new Class []
                                              { Class.forName     ("java.lang.String"),
                                                Class.forName     ("java.lang.String"),
                                                new String[0].getClass(),
                                                new String[0].getClass()
                                              }
                                              );

            // Static call, so the target is null. It passes the table name, this class name, a
            // one-element array naming DestinationDO, and an empty array.
            m.invoke(null, new Object[]
                    { tableName,
                      "org.enhydra.demo.wizard.data.VoyagerDO",
                      new String[] {
            "org.enhydra.demo.wizard.data.DestinationDO",  },
                      new String[] {
                       },
                    }
                    );
        }
        catch (ClassNotFoundException e) { /* the dbtransaction.ExtendedTxFactory class does not exist ! */ }
        catch (IllegalAccessException e) { System.err.println ("Oops!" + e); }
        catch (InvocationTargetException e) { System.err.println ("Oops!" + e); }

         catch (IllegalArgumentException e) { System.err.println ("Oops!" + e); }
        catch (SecurityException e){ /* the dbtransaction.ExtendedTxFactory method cannot be accessed */ }
        catch (NoSuchMethodException e) { /* the dbtransaction.ExtendedTxFactory does not have this method */ }

        // Everything from here on sits in one try block. Any exception, including a
        // CacheObjectException when caching is disabled, skips the remaining steps (statistics,
        // parameter calculation and the initial load), and fields keep whatever values were
        // assigned so far.
        try {
            String dbName = get_logicalDBName();
            // Reset to the default before reading, so a failed or invalid read leaves false.
            useBinaryStreamForLongvarchar = false;
            try {
                String useBinaryStreamStr = ((StandardLogicalDatabase)DODS.getDatabaseManager()
                                .findLogicalDatabase(dbName)).getDriverProperty("UseBinaryStreamForLongvarchar");
                // A missing property keeps the default. Any value other than "true" or "false" in
                // any case is logged at level 7 and also keeps the default.
                if(useBinaryStreamStr != null) {
                    if(useBinaryStreamStr.equalsIgnoreCase("true")) {
                        useBinaryStreamForLongvarchar = true;
                    } else if (useBinaryStreamStr.equalsIgnoreCase("false")) {
                        useBinaryStreamForLongvarchar = false;
                    } else {
                        DODS.getLogChannel().write(7, "VoyagerDO : Illegal value" +
                                " for UseBinaryStreamForLongarchar parameter. Using default. ");
                    }
                }
            } catch(DatabaseManagerException dme) {
                DODS.getLogChannel().write(7, "VoyagerDO : Unable to read configuration" +
                        " for UseBinaryStreamForLongarchar. Using default. ");
            }

            // oldStyle and a missing property both build the plain "DTWVoyager.*" list; the
            // prefixed variants also set useOrderedWithTable. An invalid value only logs, leaving
            // both fields null.
            useOrderedWithTable = null;
            try {
                String orderedResultSetStr = ((StandardLogicalDatabase)DODS.getDatabaseManager()
                        .findLogicalDatabase(dbName)).getDriverProperty("OrderedResultSet");
                if(orderedResultSetStr != null) {
                    if (orderedResultSetStr.equalsIgnoreCase("oldStyle")) {
                        initColumnsNameString(null);
                    } else if(orderedResultSetStr.equalsIgnoreCase("withPrefix")) {
                        useOrderedWithTable = Boolean.TRUE;
                        initColumnsNameString(useOrderedWithTable);
                    } else if(orderedResultSetStr.equalsIgnoreCase("noPrefix")) {
                        useOrderedWithTable = Boolean.FALSE;
                        initColumnsNameString(useOrderedWithTable);
                    } else {
                        DODS.getLogChannel().write(7,"VoyagerDO : Invalid value" +
                                " for OrderedResultSet parameter. Using default. ");
                    }
                }else {
                    initColumnsNameString(null);
                }
                // Reached only when findLogicalDatabase succeeded in this block; a
                // DatabaseManagerException jumps to the catch and leaves tweak unset.
                tweak = ((StandardLogicalDatabase)DODS.getDatabaseManager().findLogicalDatabase(dbName)).getDriverDependencies();
            } catch(DatabaseManagerException dme) {
                DODS.getLogChannel().write(7, "VoyagerDO : Unable to read configuration" +
                        " for OrderedResultSet. Using default. ");
            }

            // DODS configuration
            XMLConfig dodsConf = Common.getDodsConf();

            // Load the cache implementation class
            String cacheClassPath  = null;
            String cacheClassName  = null;
            // A query cache class from the database configuration takes precedence over the
            // CacheJar and CacheClassName entries of the DODS configuration.
            String queryCacheImplClass = ((StandardLogicalDatabase)DODS.getDatabaseManager().findLogicalDatabase(dbName))
                                                            .getDatabaseConfiguration().getQueryCacheImplClass();
            try {
                if(queryCacheImplClass == null) {
                    cacheClassPath  = dodsConf.getText("CacheJar");
                    cacheClassName  = dodsConf.getText("CacheClassName");
                    if ((cacheClassPath != null) && (cacheClassName != null)) {
                        // Loads the class from the configured jar path. The first instance is used
                        // only to call newInstance() on, and the object that call returns becomes
                        // the cache.
                        MultiClassLoader loader = new MultiClassLoader(null);
                        loader.setClassPath(cacheClassPath);
                        Class cacheClass = loader.loadClass(cacheClassName);
                        cache = (DataStructCache)cacheClass.newInstance();
                        cache = cache.newInstance();
                    } else {
                        cache = new QueryCacheImpl();
                    }
                } else {
                    Class cacheClass = Class.forName(queryCacheImplClass);
                    cache = (DataStructCache)cacheClass.newInstance();
                    cache = cache.newInstance();
                }
            } catch (Exception e) {
                // falls back to the default cache below
            }
            // Any failure while loading a custom class, as well as a missing configuration, ends
            // here with the default QueryCacheImpl.
            if(cache == null) {
                cache = new QueryCacheImpl();
            }

            // Read configuration before the statistics instantiation.
            readCacheConfiguration(VoyagerDO.get_logicalDBName());
            VoyagerDO.get_statistics();

            // These parameters are calculated after the cache has read the configuration.
            VoyagerDO.calculateCacheParameters();

            // calculateCacheParameters runs before this test because it can raise a negative
            // priority for large tables. A negative priority after that means the initial cache
            // load runs synchronously, inside class initialization.
            if (getAsynchLoadPriority() >= 0){
                asynchCacheLoadNeeded = true;
            } else { // synchronous initial cache load
                DODS.getLogChannel(Thread.currentThread()).write(6,
                                   "Starting synchronous cache load for class: org.enhydra.demo.wizard.data.VoyagerDO");
                refreshCache();
                DODS.getLogChannel(Thread.currentThread()).write(6,
                                     "Finished synchronous cache load for class: org.enhydra.demo.wizard.data.VoyagerDO");
            }

        } catch (Exception e) {
            // errors during cache setup are ignored
        }
    }

    /**
     * Gets the Database this object is from.
     */
    public String get_OriginDatabase() {
        // Reads the database name from whichever struct is active, the editable copy or the
        // original.
        return get_DataStruct().get_Database();
    }

    /**
     * Returns the tableName for this DataObject.
     */
    public String getTableName() {
        return org.enhydra.demo.wizard.data.VoyagerDO.tableName;
    }

    /**
     * Returns the transaction for this object.
     */
    public DBTransaction get_transaction() {
        return transaction;
    }

    /**
     * Sets transaction for this object
     */
    protected boolean setTransaction(DBTransaction trans) {
        // Attaches trans when no transaction is set yet, even if trans is null. It returns true
        // when the transaction was set now or is already the same one, and false when a different
        // transaction is already attached. The constructors ignore the result.
        boolean isOK=false;
        if (get_transaction()==null) {
            transaction=trans;
            isOK=true;
        }
        else if (get_transaction().equals(trans)) {
            isOK=true;
        }
        return isOK;
    }

    /**
     * Checks if table is read only.
     */
    public boolean isReadOnly() {
        // Reads the flag from the shared cache configuration, so it applies to all instances.
        // save, delete, unDelete and commit consult the same flag before any DML.
        return getConfigurationAdministration().getTableConfiguration().isReadOnly();
    }

    /**
     * Check the object identity type.
     */
    public int objectIdentityType() {
        // The sentinel -1 triggers a single read of the table configuration. Later calls from any
        // instance return the stored 1, 2 or other value.
        if (objectIdentityType == -1) {
            objectIdentityType = getConfigurationAdministration().getTableConfiguration().getObjectIdentityType();
        }
        return objectIdentityType;
    }

    public void set_Data(Object _data) {
        // The argument must be a VoyagerDataStruct; anything else fails with a ClassCastException.
        data = (VoyagerDataStruct) _data;
    }

    public void originalData_set(Object _data) {
        originalData = (VoyagerDataStruct) _data;
    }

    public Object get_Data() {
        // Prefers the editable copy, so reads after a setter return the new value. Without a copy
        // it falls back to the read-only original, or null if neither exists.
        return (null != data)? data : originalData;
    }

    public VoyagerDataStruct getDataStruct() {
        return get_DataStruct();
    }

    public VoyagerDataStruct get_DataStruct() {
        return (VoyagerDataStruct) get_Data();
    }

    public Object originalData_get() {
        return originalData;
    }

    // This method also handles lazy-loading
    private void checkLoad(boolean duplicateToo) throws DataObjectException {
        // Loads when there is no original struct, or when the active struct is marked empty, which
        // covers lazily created DOs. Load errors are wrapped in a DataObjectException carrying the
        // OID.
        if ((null == originalData) || get_DataStruct().isEmpty) {
            try {
                loadData();
            } catch (Exception e) {
                throw new DataObjectException("Unable to load data for "+"VoyagerDO" + " id=" + get_OId() + ", error = ", e);
            }
        }

        if (duplicateToo) {
            // Once getDeleteStatement has run, the object cannot be edited. Read-only calls with
            // duplicateToo false are still allowed.
            if(isDeletedFromDatabase) {
                // data already deleted from the database cannot be modified
                throw new DataObjectException("Object " + get_OId()+ " is deleted");
            }
            // The copy is made only once, so repeated setter calls keep editing the same struct.
            // syncStructs later promotes it to originalData.
            if (null == data) {
                data = ((VoyagerDataStruct)originalData).duplicate();
                data.readOnly = false;    // first create a copy, only then turn on.
            }
        }
    }

    // create-methods should only be called internally

    protected VoyagerDO(boolean is_view) throws ObjectIdException, DatabaseManagerException {
        // Used for view copies in createCopy. When TransactionCheck is on for the origin database,
        // it logs at level 4 and prints a stack trace, because the DO has no transaction context.
        super(is_view);
        if (isTransactionCheck()){
            DODS.getLogChannel().write(4,
                       "DO without transaction context is created :"+
                       ((is_view) ? "":" Database: " + get_OriginDatabase() +
                       " VoyagerDO class" + ", oid: " + get_Handle() +
                       ", version: " + get_Version()) + " \n");
            new Throwable().printStackTrace(
               DODS.getLogChannel().getLogWriter(4));
        }
    }

    /**
     * The origin database comes from the transaction's name, or the default logical database if
     * there is none. It must be stored before addToTransactionCache so the DO can be registered
     * with its database.
     */
    protected VoyagerDO(boolean is_view, DBTransaction dbTrans) throws ObjectIdException, DatabaseManagerException {
        super(is_view);
        this.setTransaction(dbTrans);

        // store origin db name
        String originDatabase = null;
        if (dbTrans != null) {
            originDatabase = dbTrans.getDatabaseName();
        }
        if (originDatabase == null) {
            originDatabase = get_logicalDBName();
        }
        get_DataStruct().set_Database(originDatabase);

        this.addToTransactionCache(this,dbTrans);
    }

    /**
     * Virgin DO without a transaction argument. Auto-saving a virgin is attempted only if a
     * transaction is attached. Failures are logged at level 7 and not thrown.
     */
    protected VoyagerDO() throws ObjectIdException, DatabaseManagerException {
        super(false);
        get_DataStruct().set_Database(get_logicalDBName());
        if (isTransactionCheck()){
            DODS.getLogChannel().write(4,
                       "DO without transaction context is created :"+
                       " Database: " + get_OriginDatabase() +
                       " VoyagerDO class" + ", oid: " + get_Handle() +
                       ", version: " + get_Version()+" \n");
            new Throwable().printStackTrace(
               DODS.getLogChannel().getLogWriter(4));
        }
        if (autoSaveAllowed && isAutoSaveCreateVirgin() && null != transaction) {
            try {
                save(transaction, false);
            } catch (Exception ex) {
                DODS.getLogChannel().write(7,
                                           "Faild to AutoSave virgin DO: " + get_OriginDatabase() +
                                           " VoyagerDO class" +"\n");
            }
        }
    }

    /**
     * Virgin DO joined to dbTrans. After registering in the transaction cache, it saves at once
     * when AutoSaveCreateVirgin is on, so the row exists in the transaction. Save failures are
     * only logged.
     */
    protected VoyagerDO(DBTransaction dbTrans) throws ObjectIdException, DatabaseManagerException {
        super(notUsingOId);
        this.setTransaction(dbTrans);

        // store origin db name
        String originDatabase = null;
        if (dbTrans != null) {
            originDatabase = dbTrans.getDatabaseName();
        }
        if (originDatabase == null) {
            originDatabase = get_logicalDBName();
        }
        get_DataStruct().set_Database(originDatabase);
        addToTransactionCache(this,dbTrans);
        if (autoSaveAllowed && isAutoSaveCreateVirgin() && null != transaction) {
            try {
                save(transaction, false);
            } catch (Exception ex) {
                DODS.getLogChannel().write(7,
                                           "Faild to AutoSave virgin DO: " + get_OriginDatabase() +
                                           " VoyagerDO class" +"\n");
            }  // end of catch
        } // end of if ()
    }

    /**
     * True only when an original struct exists and the active struct is not flagged empty.
     * modifyDO uses it to decide whether anything needs writing.
     */
    public boolean isLoaded() {
        return (null != originalData)&&(!get_DataStruct().isEmpty);
    }

    public void loadData()
            throws SQLException, ObjectIdException, DataObjectException {
        // Prepares an empty original struct before the early returns below.
        if ((null == originalData) && (!get_DataStruct().isEmpty)) {
            originalData = new VoyagerDataStruct();
        }

        // A DO without an OID or one never stored in the database has nothing to read, so both
        // cases return silently.
        ObjectId id = get_OId();
        if (null == id) {
            return;
        }

        if (!isPersistent()) {
            return; // new DO, nothing to load.
        }

        // Runs a unique query by OID in this DO's transaction, with data loading on. makeIdentical
        // then shares the result's structs, the version is taken from the result, and the struct
        // is flagged non-empty. No row gives a DataObjectException and more than one gives an
        // ObjectIdException.
        VoyagerQuery query = new VoyagerQuery(this.get_transaction());
        query.setQueryOId(id);
        query.requireUniqueInstance();

        try {
            query.setLoadData(true);
            VoyagerDO obj = query.getNextDO();
            if (null == obj) {
                throw new DataObjectException("VoyagerDO DO not found for id=" + id);
            }
            makeIdentical(obj);
            set_Version(obj.get_Version());
            get_DataStruct().isEmpty = false;
        } catch (NonUniqueQueryException e) {
            throw new ObjectIdException("Duplicate ObjectId");
        }
    }

    /**
     * Creates a persistent instance of the DataObject
     * corresponding to objectId, given by oid. The returned
     * instance will have metadata, but its data will not be loaded
     * until its getter()-methods are called, etc. That way,
     * a copy may be created while it is still not clear
     * what data will be required, and when. loadData() is
     * only called internally.
     * @param id The ObjectId of the new object.
     */
    protected VoyagerDO(ObjectId id) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException  {
        super(id);
        get_DataStruct().set_Database(get_logicalDBName());
        if (isTransactionCheck()){
            DODS.getLogChannel().write(4,
                       "DO without transaction context is created :"+
                       " Database: " + get_OriginDatabase() +
                       " VoyagerDO class" + ", oid: " + get_Handle() +
                       ", version: " + get_Version()+" \n");
            new Throwable().printStackTrace(
               DODS.getLogChannel().getLogWriter(4));
        }
    }

    protected VoyagerDO(ObjectId id, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException  {
        super(id);
        this.setTransaction(dbTrans);

        // store origin db name
        String originDatabase = null;
        if (dbTrans != null) {
            originDatabase = dbTrans.getDatabaseName();
        }
        if (originDatabase == null) {
            originDatabase = get_logicalDBName();
        }
        get_DataStruct().set_Database(originDatabase);
        addToTransactionCache(this,dbTrans);
    }

    // static methods

    // By default, all of the methods here access the default logical database,
    // as defined in the application's runtime configuration file.

    /**
     * Returns the statistics for this DataObject.
     */
    public static Statistics get_statistics() {
        // Also stores the statistics in the static field, which the statement builders and
        // ceInternal increment without a null check.
        statistics = cache.getStatistics();
        return statistics;
    }

    /**
     * Refresh statistics for this DataObject.
     */
    public static void refreshStatistics() {
        cache.refreshStatistics();
    }

    public static String[] getUsedLogicalDatabases(){
        return get_UsedLogicalDatabases();
    }


    /**
     * Returns the logical databases used by this DO.
     */
    public static String[] get_UsedLogicalDatabases(){
        // This DO uses a single logical database, the default one or the one set by
        // setLogicalDBName.
        String[] databases = {get_logicalDBName()};
        return databases;
    }

    /**
     * Read configuration for cache, contains parameters for cache, table and cache's table.
     */
    public static void readCacheConfiguration(String database) throws CacheObjectException{
        // When caching is disabled this throws instead of configuring. The static initializer
        // relies on that to skip cache setup.
        if(getConfigurationAdministration().isDisabled()) {
            throw new CacheObjectException("Caching is disabled");
        }

        Config tableConfig = null;
        Config cacheConfig = null;

        try {
            // For a database named X, the table section is "DB.X.DTWVoyager". A missing section is
            // logged and leaves null.
            tableConfig       = ((Config)DODS.getDatabaseManager().getConfig().getSection("DB."+
                                                                                      database+
                                                                                      "."+VoyagerDO.tableName));
        } catch (Exception ex) {
            DODS.getLogChannel().write(7, "" +
                       " " +
                       "VoyagerDO" +
                       " class" +
                       "\n : Using default configuration for '" + VoyagerDO.tableName + "' table");
        }
        // Reads the "DB.X.DTWVoyager.cache" section the same way. Both sections, null or not, then
        // go to the cache's readConfiguration together with the database name.
        try {
            cacheConfig = ((Config)DODS.getDatabaseManager().getConfig().getSection("DB."+
                                                                                   database+"."+
                                                                                   VoyagerDO.tableName+
                                                                                   ".cache"));
        } catch (Exception e) {
            DODS.getLogChannel().write(7, "" +
                       " " +
                       "VoyagerDO" +
                       " class" +
                       "\n : Using default cache configuration for '" + VoyagerDO.tableName + "' table");
        }

        // Read configuration and init cache
        cache.readConfiguration(tableConfig, cacheConfig, database);
    }

    /**
     * Test if asynchronous cache load is needed.
     */
      public static boolean isAsynchCacheLoadNeeded() {
        return asynchCacheLoadNeeded;
    }

    /**
     * Get asynch load priority.
     */
    public static int getAsynchLoadPriority(){
        // Read from the cache configuration. A negative value means synchronous loading, both in
        // the static initializer and in calculateCacheParameters.
        return cache.getAsynchLoadPriority();
    }

    /**
     * Test if SimpleCache is used in cache.
     */
    public static boolean isSimpleCacheUsed(){
        return simpleCacheUsed;
    }

    /**
     * Gets the name of the table whose data are cached.
     */
    public static String getCacheDodsTableName(){
        return VoyagerDO.tableName;
    }

    /**
     *  Get ConfigurationAdministarator
     */
    public static ConfigurationAdministration getConfigurationAdministration(){
            // The cache object itself serves as the configuration administration, so every table
            // setting is read through it.
            return cache;
    }

    /**
     * Fills cache. There may be specific conditions to initialize cache like load by specified query or number
     * of results.
     */
    public static void refreshCache() throws SQLException, DatabaseManagerException, ObjectIdException,
                                                          DataObjectException {
        // Refreshes the first cache administration before any size or query setting is read.
        getConfigurationAdministration().getCacheAdministration(0).refresh();

        String querySnt = cache.getInitialQueryCache();

        int maxSize               = cache.getCacheAdministration(0).getMaxCacheSize();
        int queryTimeoutCacheInit = cache.getQueryTimeoutCacheInit();
        int queryTimeLimitCacheInit = cache.getQueryTimeLimitCacheInit();
        int maxExecuteTimeCacheInit = cache.getMaxExecuteTimeCacheInit();

        // A maximum size of 0 skips all loading, and only the statistics are refreshed. A negative
        // size is treated as unlimited further down.
        if (maxSize != 0) {
            // check if cache is full
            cache.checkFull();
            // Decides whether a full cache is needed. A count limit of 0 means never and a
            // negative limit means always. A positive limit compares the table row count: with
            // limit 1000, 800 rows give true and 1200 rows give false.
            if (cache.isFull()) {
                if(cache.getTableConfiguration().getFullCacheCountLimit() == 0) {
                    isFullCacheNeeded = false;
                } else if(cache.getTableConfiguration().getFullCacheCountLimit() > 0) {
                    // full cache count limit enabled
                    int numOfRows = 0;
                    // The count runs in its own temporary transaction, which is released in the
                    // finally block even when counting fails.
                    DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                    VoyagerQuery query = new VoyagerQuery(tmpTransaction);

                    if (queryTimeoutCacheInit > 0) {
                        query.set_QueryTimeout(queryTimeoutCacheInit);
                    }
                    if (queryTimeLimitCacheInit > 0) {
                        query.setQueryTimeLimit(queryTimeLimitCacheInit);
                    }
                    if (maxExecuteTimeCacheInit > 0) {
                        query.setMaxExecuteTime(maxExecuteTimeCacheInit);
                    }
                    try {
                        numOfRows = query.getCount();
                    } catch (NonUniqueQueryException ex) {
                        throw new ObjectIdException("Duplicate ObjectId");
                    } finally {
                        tmpTransaction.release();
                    }

                    if(numOfRows < cache.getTableConfiguration().getFullCacheCountLimit()) {
                        isFullCacheNeeded = true;
                    } else {
                        isFullCacheNeeded = false;
                    }
                } else {
                    // full cache count limit disabled
                    isFullCacheNeeded = true;
                }
            } // end of if ()
            // A null initial query means no rows are preloaded. "*" loads all rows, and any other
            // text is added as a WHERE condition.
            if (querySnt != null) {
                DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                VoyagerQuery query = new VoyagerQuery(tmpTransaction);

                if (queryTimeoutCacheInit > 0) {
                    query.set_QueryTimeout(queryTimeoutCacheInit);
                }
                if (queryTimeLimitCacheInit > 0) {
                    query.setQueryTimeLimit(queryTimeLimitCacheInit);
                }
                if (maxExecuteTimeCacheInit > 0) {
                    query.setMaxExecuteTime(maxExecuteTimeCacheInit);
                }

                // Hit the database before the initial load
                query.hitDatabase();

                // The initial size can narrow the limit. With maxSize 500 and an initial size of
                // 100, only 100 rows are fetched and a full cache is no longer needed; an
                // unlimited maxSize of -1 is narrowed the same way.
                int initMaxSize = 0;
                if(cache.getInitialDSCacheSize() > 0) {
                    initMaxSize = cache.getInitialDSCacheSize();
                }
                if (initMaxSize > 0) {
                    if ( (initMaxSize < maxSize) || (maxSize < 0)) {
                        isFullCacheNeeded = false;
                        maxSize = initMaxSize;
                    }
                }
                if (maxSize > 0) {
                    try {
                        query.setMaxRows(maxSize);
                    } catch (NonUniqueQueryException nuEx) {
                        System.err.println("NonUniqueQueryException in " +
                                           "refreshCache() method : too many rows were " +
                                           "     found.");
                    }
                }
                // The snippet is appended to the WHERE clause as given, so it must be valid SQL
                // for this table.
                if (!querySnt.equals("*")) {
                    QueryBuilder builder = query.getQueryBuilder();
                    builder.addWhere(querySnt);
                }
                try {
                    if(cache.getInitialCacheFetchSize() > 0) {
                        query.set_FetchSize(cache.getInitialCacheFetchSize());
                    }
                    query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(),
                                         cache.getTableConfiguration().getInitCachesResultSetConcurrency());
                    query.setLoadData(true);
                    // A single getNextDO call executes the prepared query with data loading on.
                    // The returned DO is discarded, and the temporary transaction is released
                    // afterwards.
                    query.getNextDO();
                } catch (NonUniqueQueryException ex) {
                   throw new ObjectIdException("Duplicate ObjectId");
                } finally {
                    tmpTransaction.release();
                }
            }
        }
        // Runs in both the loading and the no-loading paths, and marks the pending asynchronous
        // load as done.
        cache.refreshStatistics();
        asynchCacheLoadNeeded = false;
    }

    /**
     * Disables caching.
     */
    public static void disableCaching()
                           throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException{
        // The flag is what lets a later enableCaching call re-enable and reload the cache.
        isDisabledCaching = true;
        getConfigurationAdministration().getCacheAdministration(0).disable();
    }

    /**
     * Enables caching.
     */
    public static void enableCaching()
                          throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException{
        // Does nothing unless disableCaching ran before. It then repeats refreshCache's sizing and
        // preload steps, without the administration refresh, the fullness check and the final
        // statistics refresh.
        if(isDisabledCaching) {
            getConfigurationAdministration().getCacheAdministration(0).enable();

            int maxSize = cache.getCacheAdministration(0).getMaxCacheSize();
            // This is a "CacheObject".  If caching is disabled, skip the rest.
            int queryTimeoutCacheInit = cache.getQueryTimeoutCacheInit();
            int queryTimeLimitCacheInit = cache.getQueryTimeLimitCacheInit();
            int maxExecuteTimeCacheInit = cache.getMaxExecuteTimeCacheInit();
            if (maxSize != 0) {
                // Reads the fullness state as it was left before the cache was disabled, because
                // checkFull is not called here.
                if (cache.isFull()) {
                    if(cache.getTableConfiguration().getFullCacheCountLimit() == 0) {
                        isFullCacheNeeded = false;
                    } else if(cache.getTableConfiguration().getFullCacheCountLimit() > 0) {
                        // full cache count limit enabled
                        int numOfRows = 0;
                        DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                        VoyagerQuery query = new VoyagerQuery(tmpTransaction);

                        if (queryTimeoutCacheInit > 0) {
                            query.set_QueryTimeout(queryTimeoutCacheInit);
                        }
                        if (queryTimeLimitCacheInit > 0) {
                            query.setQueryTimeLimit(queryTimeLimitCacheInit);
                        }
                        if (maxExecuteTimeCacheInit > 0) {
                            query.setMaxExecuteTime(maxExecuteTimeCacheInit);
                        }
                        try {
                            numOfRows = query.getCount();
                        } catch (NonUniqueQueryException ex) {
                            throw new ObjectIdException("Duplicate ObjectId");
                        } finally {
                            tmpTransaction.release();
                        }

                        if(numOfRows < cache.getTableConfiguration().getFullCacheCountLimit()) {
                            isFullCacheNeeded = true;
                        } else {
                            isFullCacheNeeded = false;
                        }
                    } else {
                        // full cache count limit disabled
                        isFullCacheNeeded = true;
                    }

                } // end of if ()
                String querySnt = cache.getInitialQueryCache();
                if (querySnt != null) {
                    DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                    VoyagerQuery query = new VoyagerQuery(tmpTransaction);
                    if (queryTimeoutCacheInit > 0) {
                        query.set_QueryTimeout(queryTimeoutCacheInit);
                    }
                    if (queryTimeLimitCacheInit > 0) {
                        query.setQueryTimeLimit(queryTimeLimitCacheInit);
                    }
                    if (maxExecuteTimeCacheInit > 0) {
                        query.setMaxExecuteTime(maxExecuteTimeCacheInit);
                    }

                    // Hit the database before the initial load
                    query.hitDatabase();

                    int initMaxSize = 0;
                    if(cache.getInitialDSCacheSize() > 0) {
                        initMaxSize = cache.getInitialDSCacheSize();
                    }
                    if (initMaxSize > 0) {
                        if ( (initMaxSize < maxSize) || (maxSize < 0)) {
                            isFullCacheNeeded = false;
                            maxSize = initMaxSize;
                        }
                    }
                    if (maxSize > 0) {
                        try {
                            query.setMaxRows(maxSize);
                        } catch (NonUniqueQueryException nuEx) {
                            // Unlike refreshCache, this path reports a NonUniqueQueryException
                            // from setMaxRows on standard output and continues.
                            System.out.println("NonUniqueQueryException in " +
                                               "enableCache() method : too many rows were found.");
                        }
                    }
                    if (!querySnt.equals("*")) {
                        QueryBuilder builder = query.getQueryBuilder();
                        builder.addWhere(querySnt);
                    }
                    try {
                        if(cache.getInitialCacheFetchSize() > 0) {
                            query.set_FetchSize(cache.getInitialCacheFetchSize());
                        }
                        query.set_CursorType(cache.getTableConfiguration().getInitCachesResultSetType(),
                                             cache.getTableConfiguration().getInitCachesResultSetConcurrency());
                        query.setLoadData(true);
                        query.getNextDO();
                    } catch (NonUniqueQueryException ex) {
                        throw new ObjectIdException("Duplicate ObjectId");
                    } finally {
                        tmpTransaction.release();
                    }
                }
            }
            asynchCacheLoadNeeded = false;
        }
    }

    /**
     * Adds element in the cache.
     */
    public synchronized static VoyagerDataStruct addToCache(VoyagerDataStruct newDS){
        // The cache may hand back a struct it already holds for the same handle. Callers should
        // use the returned struct, which falls back to newDS when the cache returns null.
        VoyagerDataStruct ret = (VoyagerDataStruct)cache.addDataStruct(newDS);
        if (ret == null) {
          return newDS;
        }
        return ret;
    }

    /**
     * Adds this DO to cache.
     */
    public void addToCache() {
        // Adds the read-only original struct, not the editable copy.
        addToCache((VoyagerDataStruct)this.originalData_get());
    }

    /**
     *  Updates element in the cache.
     */
    public synchronized static VoyagerDataStruct updateCache(VoyagerDataStruct updDS) {
        // Same contract as addToCache: when the cache returns null the passed struct is returned.
        VoyagerDataStruct  ret = (VoyagerDataStruct)cache.updateDataStruct(updDS);
        if (ret == null) {
          return updDS;
        }
        return ret;
    }

    /**
     * Updates cache.
     */
    public void updateCache() {
        // syncStructs calls this after promoting the edited copy, so the cache receives the
        // committed values.
        updateCache((VoyagerDataStruct)this.originalData_get());
    }

    /**
     * Deletes element from the cache
     */
    public synchronized static VoyagerDataStruct deleteFromCache(VoyagerDataStruct data) {
        // Returns its argument unchanged, whatever the cache did with it.
        cache.deleteDataStruct(data);
        return data;
    }

    /**
     * Deletes element from the cache with specified handle.
     */
    public synchronized static void removeFromCache(String dbName, String handle) {
        // Builds the same key as ceInternal: database "X" and handle "42" give "X.DTWVoyager.42".
        String cacheHandle = dbName + "." + getCacheDodsTableName() + "." + handle;
        cache.removeDataStruct(cacheHandle);
    }

    /**
     * Deletes this DO from the cache.
     */
    public void deleteFromCache() {
        deleteFromCache((VoyagerDataStruct)this.originalData_get());
    }

    /**
     * Removes element from the cache.
     */
    public synchronized static VoyagerDataStruct removeFromCache(VoyagerDataStruct data) {
        // Returns what the cache removed, cast to the struct type. That is null or another object
        // depending on the cache implementation.
        return (VoyagerDataStruct)cache.removeDataStruct(data);
    }

    /**
     * Removes this DO from cache.
     */
    public void evict() {
        // Only persistent DOs are in the cache; a virgin DO has nothing to remove.
        if (isPersistent()) {
            removeFromCache((VoyagerDataStruct)this.originalData_get());
        }
    }

    /**
     * Removes the DataStructs from cache.
     */
    public static void evict(VoyagerDataStruct[] DSs) {
        // Removes each struct in turn. A null array throws before anything is removed.
        for (int i = 0; i < DSs.length; i++)
          removeFromCache(DSs[i]);
    }

    /**
     * Removes elements from cache.
     */
    public static void evict(String dbName, String[] handles) {
        // A null array is ignored. Each handle is prefixed with dbName and the table name before
        // removal.
        if (handles != null) {
          for (int i = 0; i < handles.length; i++)
            removeFromCache(dbName, handles[i]);
        }
    }

    /**
     * Counts rows only when at least one row-count limit is positive, so zero or negative limits
     * avoid the extra query.
     */
    private static void calculateCacheParameters()
        throws SQLException, DatabaseManagerException, ObjectIdException, DataObjectException {
        int numOfRows              = 0;
        int synchLoadRowCountLimit = cache.getSynchLoadRowCountLimit();
        int simpleCacheRowCountLimit = cache.getSimpleCacheRowCountLimit();

        if (synchLoadRowCountLimit > 0 || simpleCacheRowCountLimit > 0) {
            DBTransaction tmpTransaction = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
            VoyagerQuery query = new VoyagerQuery(tmpTransaction);
            try {
                numOfRows = query.getCount();
            } catch (NonUniqueQueryException ex) {
                throw new ObjectIdException("Duplicate ObjectId");
            } finally {
                tmpTransaction.release();
            }

            // Example: with a limit of 5000, a table of 6000 rows and a priority of -1, the cache
            // is replaced by one with an asynchronous priority derived from the row count. The
            // static initializer then defers the load.
            if ((synchLoadRowCountLimit > 0) && (numOfRows >= synchLoadRowCountLimit) &&
                (getAsynchLoadPriority() < 0)) {
                // too many rows for a synchronous load: switch to asynchronous loading
                cache = (DataStructCache)UpdateConfigurationAdministration.setAsynchLoadPriority(cache, numOfRows);
            }
            // Row counts at or above the simple-cache limit switch the simple cache off and ask
            // for its maximum size to be set to 0. That simple cache is reached through cache
            // administration index 1.
            if ( (simpleCacheRowCountLimit > 0) && (numOfRows >= simpleCacheRowCountLimit)) {
                simpleCacheUsed = false;
                CacheAdministration simpleCache = cache.getCacheAdministration(1);
                simpleCache = UpdateConfigurationAdministration.setMaxCacheSize(simpleCache, 0);
            }
        }
    }

    /**
     * Loads this DO data from a database.
     */
    public void refresh() throws DataObjectException {
        // Re-reads the row into this object, replacing both structs with those of a freshly
        // queried DO. Failures are wrapped with the OID in the message.
        try {
            loadData();
        } catch (Exception e) {
            throw new DataObjectException("Unable to load data for "+"VoyagerDO" + " id=" + get_OId() + ", error = ", e);
        }
    }

    /**
     * Loads the specified array of VoyagerDO's data from a database.
     */
    public static void refresh(VoyagerDO[] DOs) throws DataObjectException {
        // Refreshes in array order and stops at the first failure; earlier DOs keep their new
        // data.
        for (int i = 0; i < DOs.length; i++)
            DOs[i].refresh();
    }

    /**
     * Checks if specified condition is present in array of rows from database and removes them from the cache.
     */
    public static void refresh(String querySnt) throws QueryException {
        // Selects the primary keys matching querySnt and drops each from the cache, so the next
        // access reads the row again. Any failure, including the QueryException thrown inside,
        // ends in the outer catch, which hands it on as a QueryException.
        try {
            // Get all primary keys that meet querySnt condition
            QueryBuilder qb = new QueryBuilder();
            // Only the primary key column is selected. Each key's string form matches the handle
            // part of the cache key, so removeFromCache drops exactly those rows.
            qb.select(PrimaryKey);
            qb.addWhere(querySnt);
            String handle;
            BigDecimal objId;
            String database = get_logicalDBName();
            try {
                RDBRow row;
                while (null != (row = qb.getNextRow())) {
                    objId = (row.get(VoyagerDO.PrimaryKey)).getBigDecimal();
                    handle = objId.toString();
                    removeFromCache(database, handle);
                }
            } catch (Exception e) {
                throw new QueryException(" Query Exception occured,");
            }
        } catch (Exception ex) {
          throw new QueryException("Error in refresh(String) of DO object.");
        }
    }

    /**
     * Creates a new instance of the of a <code>VoyagerDO</code>, with no metadata
     * such that getterr methods will return null values.
     * If JTA is enabled in the configuration, the object gets a new transaction,
     * otherwise it has NO transaction context.
     * You may have to call DatabaseManager.createTransaction() to create a new transaction.
     * @return returns the new DO
     */
    public static VoyagerDO createVirgin() throws DatabaseManagerException, ObjectIdException{
        try {
            // JTA is read from "DB.<db>.JTA", falling back to "defaults.JTA" and then to false.
            // When it is on, the virgin DO gets a fresh transaction; configuration or SQL errors
            // fall through to a DO without one.
            boolean JTAEnabled = DODS.getDatabaseManager().getConfig().getBoolean(
                                          "DB."+get_logicalDBName()+".JTA",DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false));
            if (JTAEnabled) {
                return new VoyagerDO(DODS.getDatabaseManager().createTransaction(get_logicalDBName()));
            }
        } catch (ConfigException e){
        } catch (SQLException e){
        }
        return new VoyagerDO();

    }

    /**
     * Creates a new instance of the of a <code>VoyagerDO</code>, with no metadata
     * such that getter methods will return null values.
     * @param dbTrans if dbTrans is not null, new object will be a part of his
     * transactional context.
     * @return returns the new DO
     */
    public static VoyagerDO createVirgin(DBTransaction dbTrans) throws DatabaseManagerException, ObjectIdException{
        // With a null dbTrans the DO gets no transaction but still takes the default logical
        // database as its origin.
        return new VoyagerDO(dbTrans);
    }

    /**
     * Finds the DO with the given BigDecimal object id.
     */
    public static VoyagerDO createExisting(BigDecimal bd) throws SQLException, ObjectIdException,
                                                                  DataObjectException, DatabaseManagerException {
        // Same JTA rule as createVirgin. Other failures here print a stack trace before falling
        // back to a lookup without a transaction.
        try {
            boolean JTAEnabled = DODS.getDatabaseManager().getConfig().getBoolean(
                                          "DB."+get_logicalDBName()+".JTA",DODS.getDatabaseManager().getConfig().getBoolean("defaults.JTA", false));
            if (JTAEnabled) {
                return publicCreateExisting(null,bd, DODS.getDatabaseManager().createTransaction(get_logicalDBName()));
            }
        } catch (ConfigException e){
        } catch (Exception e) {
            e.printStackTrace();
        }
        return publicCreateExisting(null,bd, null);
    }


    public static VoyagerDO ceInternal(BigDecimal bd)
        throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException{
        // A null key yields null rather than an exception.
        if (null == bd)
            return null;
        return ceInternal(new ObjectId(bd));
    }

    public static VoyagerDO ceInternal(BigDecimal bd, DBTransaction dbTrans)
        throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException  {
        if (null == bd)
            return null;
        return ceInternal(new ObjectId(bd),dbTrans);
    }

    /**
     * Finds the DO with the given BigDecimal object id.
     * If dbTrans is not null, found DO become part of his transactional context.
     */
    public static VoyagerDO createExisting(BigDecimal bd, DBTransaction dbTrans)
    throws SQLException,ObjectIdException, DataObjectException, DatabaseManagerException{
        // Looks the row up through a unique query in dbTrans. A null key returns null.
        return publicCreateExisting(null,bd, dbTrans);
    }

    /**
     * Finds the DO with the object id given as a String.
     */
    public static VoyagerDO createExisting(String handle) {
        // Any failure, for example "abc" raising NumberFormatException or the row not existing, is
        // logged at level 7 and gives null.
        VoyagerDO ret = null;
        try {
          BigDecimal bd = new BigDecimal(handle);
          ret = publicCreateExisting(null,bd, null);
        } catch (Exception e) {
           DODS.getLogChannel().write(7, "" +
                           " " +
                           "VoyagerDO" +
                           " class\n : Create existing failed");
        }
        return ret;
    }

    /**
     * Unlike createExisting(String), this builds the DO from the cache and transaction cache
     * without an immediate query when lazy loading applies. Parse or lookup failures return null
     * after logging.
     */
    public static VoyagerDO ceInternal(String handle) {
        VoyagerDO ret = null;
        try {
          BigDecimal bd = new BigDecimal(handle);
          ret = ceInternal(bd);
        } catch (Exception e) {
           DODS.getLogChannel().write(7, "" +
                           " " +
                           "VoyagerDO" +
                           " class\n : Create existing failed");
        }
        return ret;
    }
    /**
     * Finds the DO with the object id given as a String.
     * If dbTrans is not null, found DO become part of his transactional context.
     */
    public static VoyagerDO createExisting(String handle, DBTransaction dbTrans){
        VoyagerDO ret = null;
        try {
            BigDecimal bd = new BigDecimal(handle);
            ret = publicCreateExisting(null,bd, dbTrans);
        } catch (Exception e) {
            DODS.getLogChannel().write(7, "" +
                           " " +
                           "VoyagerDO" +
                           " class\n : Create existing failed");
        }
        return ret;
    }

    /**
     * Parse or lookup failures are logged and return null instead of throwing.
     */
    public static VoyagerDO ceInternal(String handle, DBTransaction dbTrans) {
        VoyagerDO ret = null;
        try {
                BigDecimal bd = new BigDecimal(handle);
                ret = ceInternal(bd,  dbTrans);
            }
            catch (Exception e) {
                    DODS.getLogChannel().write(7, "" +
                                               " " +
                                               "VoyagerDO"+ " class\n : Create existing failed");
            }
            return ret;
    }

    /**
    * Creates a persistent instance of the DataObject
    * corresponding to objectId, given by oid, within this transaction context only.
    * The returned instance will have
    * metadata, but its data will not be loaded
    * until its getter()-methods, etc., are called, etc. That way,
    * a copy may be created while it is still not clear
    * what data will be required, and when.
    * @param id the object id to use.
    * @param dbTrans the database transaction to use
    * @return returns the DO
    */

    public static VoyagerDO ceInternal(ObjectId id, DBTransaction dbTrans) throws SQLException, ObjectIdException,
                                                                                    DataObjectException, DatabaseManagerException {
        // Stays true unless the DO is found in the transaction cache. It decides below whether the
        // DO is marked persistent and clean.
        boolean isNewDO = true;

        if (null == id) {
            return null;
        }
        // Uses the default logical database, so a DO from another database is found only if its
        // handle was built the same way.
        String cacheHandle = get_logicalDBName() + "." + getCacheDodsTableName() + "." + id.toString();
        VoyagerDO ret = null;
        VoyagerDataStruct data = null;

        // try to find DO in runtime cache
        if ( (null != dbTrans) && (null != _tr_(dbTrans).getTransactionCache())) {
           // A DO already in this transaction is reused, keeping any unsaved edits.
           ret = (VoyagerDO)_tr_(dbTrans).getTransactionCache().getDOByHandle(cacheHandle);
           isNewDO = (ret == null);
        }

        // Otherwise a new DO is built for the OID and dbTrans through createDO.
        if (ret == null) {
            // create new object
            ret = (VoyagerDO)createDO(id,dbTrans);
        }

        // An empty DO first tries the shared data cache. A hit supplies the original struct
        // without a database query.
        if (ret.get_DataStruct().isEmpty) {
            // try to find data in cache
            data = findCachedObjectByHandle(cacheHandle);
            if(data != null) {
                ret.originalData_set(data);
            }
        }

        // A DO from the transaction cache keeps its own persistence state; only newly built ones
        // are assumed to exist in the database.
        if (isNewDO) {
            ret.setPersistent(true);            // Not wrong to assume we exist in DB
        }

        // With lazy loading configured and the cache either not full or not needed in full, the
        // load is deferred to the first getter and counted in statistics. Otherwise an empty DO is
        // loaded right away.
        if (cache.getTableConfiguration().isLazyLoading() &&  (!cache.isFull() || !isFullCacheNeeded)) {
            // Set the status data to lazy loading
            statistics.incrementLazyLoadingNum();
        } else if (ret.get_DataStruct().isEmpty) {
            // Lazy loading is disable or cache is full
            ret.loadData();
        }
        // Newly built DOs start clean so they are not written back; a reused transaction DO keeps
        // its dirty state.
        if (isNewDO) {
            ret.markClean();
        }
        return ret;
    }

    /**
     * Creates a persistent instance of the DataObject
     * corresponding to objectId, given by oid. The returned
     * instance will have metadata, but its data will not be loaded
     * until its getterr-methods, etc., are called, etc. That way,
     * a copy may be created while it is still not clear
     * what data will be required, and when. loadData() is
     * only called internally.
     * The object has NO transaction context.
     * @param id the object id to use.
     * @return returns the DO.
     */
    protected static VoyagerDO ceInternal(ObjectId id) throws SQLException, ObjectIdException,
                                                                  DataObjectException, DatabaseManagerException {
        if (null == id) {
            return null;
        }
        return ceInternal(id,null);
    }


    /**
     * Same as ceInternal(ObjectId),
     * but uses resultset
     */
    protected static VoyagerDO ceInternal(ResultSet rs) throws SQLException, ObjectIdException,
                                                       DataObjectException, DatabaseManagerException {
        if (null == rs) {
            return null;
        }

        // Without a transaction the ResultSet constructor fills the DO directly.
        return new VoyagerDO(rs);
    }

    protected static VoyagerDO ceInternal(ResultSet rs, DBTransaction dbTrans) throws SQLException, ObjectIdException,
                                                                                      DataObjectException, DatabaseManagerException {
        if (null == rs) {
            return null;
        }

        VoyagerDO ret = null;

        // The OID is read from the current row first, to build the same cache handle that
        // ceInternal(ObjectId, DBTransaction) uses.
        BigDecimal tmpOid = rs.getBigDecimal(get_OIdColumnName());
        String cacheHandle = get_logicalDBName() + "." + getCacheDodsTableName() + "." + tmpOid;

        // try to find DO in runtime cache
        if ( (null != dbTrans) && (null != _tr_(dbTrans).getTransactionCache())) {
           ret = (VoyagerDO)_tr_(dbTrans).getTransactionCache().getDOByHandle(cacheHandle);
        }

        // A transaction-cached DO is filled from the row only if it has not been loaded, so edits
        // made in the transaction are not overwritten.
        if (null != ret) {
            if (!ret.isLoaded())
                ret.initFromResultSet(rs);
            return ret;
        }

        // if are columns ordered, than initialize DO in a classic way
        if(useOrderedWithTable != null) {
            // When ordered columns are configured, the DO is first created from the OID and then
            // filled from the row; otherwise the ResultSet constructor is used.
            ret = new VoyagerDO(new ObjectId(tmpOid), dbTrans);
            ret.initFromResultSet(rs);
        } else {
            ret = new VoyagerDO(rs,dbTrans);
        }
        return ret;
    }

    protected static VoyagerDO ceInternal(RDBRow row)
        throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == row) {
            return null;
        }
        // Any failure, including a missing primary key in the row, becomes a DataObjectException
        // with a fixed message.
        try {
            return ceInternal(row.get(PrimaryKey));
        } catch (Exception e) {
            throw new DataObjectException("Cannot create VoyagerDO, row does not contain VoyagerDO primary key.");
        }
    }

    protected static VoyagerDO ceInternal(RDBRow row, DBTransaction dbTrans)
    throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == row) {
            return null;
        }
        try {
            return ceInternal(row.get(PrimaryKey), dbTrans);
        } catch (Exception e) {
            throw new DataObjectException("Cannot create VoyagerDO, row does not contain VoyagerDO primary key.");
        }
    }

    protected static VoyagerDO ceInternal(RDBColumnValue pk)
        throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException{
        if (null == pk) {
            return null;
        }
        // Only a value of this table's primary key column is accepted. A key value that reads as
        // null returns null.
        if (!pk.equals(PrimaryKey)) {
            throw new DataObjectException("Cannot create VoyagerDO, RDBColumnValue is not VoyagerDO.PrimaryKey.");
        }
        BigDecimal bd = null;
        try {
            bd = pk.getBigDecimal();
            } catch (Exception e) {
                throw new DataObjectException("Cannot create VoyagerDO, bad primary key.");
            }
            if (null == bd) {
                return null;
            }
            return ceInternal(bd);
    }

    protected static VoyagerDO ceInternal(RDBColumnValue pk, DBTransaction dbTrans)
            throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException{
        if (null == pk) {
            return null;
        }
        if (!pk.equals(PrimaryKey)) {
            throw new DataObjectException("Cannot create VoyagerDO, RDBColumnValue is not VoyagerDO.PrimaryKey.");
        }
        BigDecimal bd = null;
        try {
            bd = pk.getBigDecimal();
        } catch (Exception e) {
            throw new DataObjectException("Cannot create VoyagerDO, bad primary key.");
        }
        if (null == bd) {
            return null;
        }
        return ceInternal(bd, dbTrans);
    }

    /**
     * The copy is a view instance sharing the given struct. It is not persistent and, unlike the
     * transaction variant, is not marked clean.
     */
    public static VoyagerDO createCopy(VoyagerDataStruct data)
            throws DatabaseManagerException, ObjectIdException {
        // cereate a new instance, but not PERSISTENT
        VoyagerDO ret = new VoyagerDO(true);
        ret.originalData_set(data);
        return ret;
    }

    public static VoyagerDO createCopy(VoyagerDataStruct data, DBTransaction dbTrans)
            throws DatabaseManagerException, ObjectIdException {

        VoyagerDO ret = new VoyagerDO(true, dbTrans);
        ret.originalData_set(data);
        ret.markClean();
        return ret;
    }

    /** Returns a copy of the passed in VoyagerDO. */
    public static VoyagerDO createCopy(VoyagerDO orig)
            throws DatabaseManagerException, ObjectIdException {
        if (null == orig) {
            return null;
        }
        // cereate a new instance, but not PERSISTENT
        VoyagerDO ret = new VoyagerDO(true);
        if (null != orig.originalData_get()) {
            // The field is assigned directly, bypassing setTransaction and the transaction cache.
            // Persistence is copied so a later save updates instead of inserting.
            ret.originalData_set(orig.originalData_get());   // No need to copy, it's the same readonly.
            ret.markClean();               // no need to write clone just yet.
            ret.transaction = orig.transaction;
            ret.setPersistent(orig.isPersistent());
        }
        return ret;
    }

    public static VoyagerDO createCopy(VoyagerDO orig, DBTransaction dbTrans)
            throws DatabaseManagerException, ObjectIdException {
        if (null == orig) {
            return null;
        }

        // The copy belongs to dbTrans rather than to orig's transaction. A null orig returns null,
        // and an orig without an original struct yields an empty view.
        VoyagerDO ret = new VoyagerDO(true, dbTrans);
        if (null != orig.originalData_get()) {
            ret.originalData_set(orig.originalData_get());   // No need to copy, it's the same readonly.
            ret.markClean();               // no need to write clone just yet.
                        ret.setPersistent(orig.isPersistent());
        }
        return ret;
    }

          /**
     * Discards any previously loaded data. A subsequent call to any getter-method will
     * fetch data from the database again. If data has been modified,
     * changes are lost.
     */
    public void reload() {
        // Drops both structs but keeps OID, database and version, so the next getter reloads from
        // the database.
        dumpData(false);
    }

    // instance methods a DataObject needs to have
    // (included in the implements Clause)
    public String get_Handle()
        throws DatabaseManagerException {
        // The handle exists only after set_OId; before that, for a DO without an OID, this throws.
        if (null == __the_handle)
            throw new DatabaseManagerException("ID not set ");
        return __the_handle;
    }

    public String get_CacheHandle()
        throws DatabaseManagerException {
        // Example: origin database "X", handle "42" gives "X.DTWVoyager.42", the same format as
        // the static cache keys.
        return get_OriginDatabase() + "." +
               getTableName() + "." +
               get_Handle();
    }

    /**
     * Builds the DO without loading data. Callers such as ceInternal decide when to load.
     */
    public static GenericDO createDO(ObjectId oid)
            throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        return new VoyagerDO(oid);
    }

    public static GenericDO createDO(ObjectId oid, DBTransaction dbTrans)
            throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        return new VoyagerDO(oid,dbTrans);
    }

    /** Returns true if the given handle matches. */
    public boolean hasMatchingHandle(String handle) {
        // A DO without a handle matches nothing, not even null.
        if (null == __the_handle)
            return false;

        return __the_handle.equals(handle);
    }

    /**
     * This is used by the DataObject to search for itself in the transaction cache.
     * Returns null if nothing found.
     */
    public VoyagerDO findTransactionCachedObjectByHandle(String cacheHandle) {
        if (null == cacheHandle) {
            return null;
        }

        // Only DOs with a transaction whose cache exists can be found; all other cases return
        // null.
        if ((get_transaction() != null)&&(_tr_(get_transaction()).getTransactionCache() != null)) {
            return (VoyagerDO)_tr_(get_transaction()).getTransactionCache().getDOByHandle(cacheHandle);
        }
        return null;
    }

    /**
     * This is used by the DO to search for itself in the data cache.
     * Returns null if nothing found.
     */
    public static VoyagerDataStruct findCachedObjectByHandle(String cacheHandle) {
        if (null == cacheHandle) {
            return null;
        }
        // A null handle returns null without touching the cache.
        return (VoyagerDataStruct)cache.getDataStructByHandle(cacheHandle);
    }


    /**
     * Makes this object share the data of orig.
     *
     * @param orig the DataObject that has the desired data.
     */
    protected void makeIdentical(VoyagerDO orig) {
        // Shares, not copies, both struct references, so the two objects read and edit the same
        // struct instances afterwards.
        super.makeIdentical(orig);
        originalData = orig.originalData;
        data = orig.data;
    }

    public int get_Version() {
        // The editable copy's version takes precedence. After getUpdateStatement bumps that copy,
        // this returns the new version.
        return (null != data) ? data.get_Version() : super.get_Version();
    }

    public int get_NewVersion() {
        return (null != data) ? data.get_Version() : super.get_Version();
    }

    public void set_Version(int _ver) {
        // A lower version is refused: a stack trace is printed and nothing changes. An equal or
        // higher one goes to the editable copy if present, otherwise to the superclass.
        if (_ver < get_Version()) {
            (new Throwable("WOW, (" + get_OId() + ") oldVer:" + get_Version() + ", new one is " + _ver)).printStackTrace();
        } else {
            if (null != data) {
                data.set_Version(_ver);
            } else {
                super.set_Version(_ver);
            }
        }
    }

    public void set_NewVersion(int _ver) {
        // We know it is changed, so we make it dirty.
        try {
            // The argument is ignored. The call only touches the object so it is written back with
            // an incremented version.
            doTouch();
        }
        catch (Exception e) {
            DODS.getLogChannel().write(7, "" +
                                     " " +
                                     "VoyagerDO" +
                                     " class\n : can't set new version ");

        }
    }

    /** Makes the data read-only. */
    public void makeReadOnly() {
        // checkLoad(true) makes the editable copy when there is none yet, and the flag applies
        // to that copy.
        if (null == data) {
            // Forces a load and an editable copy before setting the flag. A load failure is logged
            // with a stack trace at level 4.
            try {
                checkLoad(true);
            }
            catch (Exception ex) {
                DODS.getLogChannel().write(7, "" +
                                         " MakeReadOnly failed: Database: " + get_OriginDatabase() +
                                         " VoyagerDO class" + ", oid: " + get_OId() +
                                         ", version: " + get_Version()+" \n");
                new Throwable().printStackTrace(
                        DODS.getLogChannel().getLogWriter(4));

            } // end of catch
        } // end of if ()
         data.readOnly = true;
    }

    /** Makes the data read/write. */
    public void makeReadWrite() {
        // Mirrors makeReadOnly but clears the flag on the editable copy.
        if (null == data) {
            try {
                checkLoad(true);
            }
            catch (Exception ex) {
                DODS.getLogChannel().write(7, "" +
                                         " MakeReadWrite failed: Database: " + get_OriginDatabase() +
                                         " VoyagerDO class" + ", oid: " + get_OId() +
                                         ", version: " + get_Version()+" \n");
                        new Throwable().printStackTrace(
                                DODS.getLogChannel().getLogWriter(4));

            } // end of catch
        } // end of if ()
         data.readOnly = false;
    }

    /**
     * Used in the CachedDBTransaction to access the data cache.
     * @return the object in the txcache, or null if not found.
     */
    public static VoyagerDO retrieveFromTxCache(
        CachedDBTransaction cbt, Object handle) {
        if ((null != handle) &&
            (null != cbt) &&
            (null != cbt.getTransactionCache())) {
            // The key uses the transaction's database name, so it matches DOs whose origin is that
            // transaction.
            String key = cbt.getDatabaseName() + "." + VoyagerDO.tableName + "." + handle.toString();
            return (VoyagerDO)cbt.getTransactionCache().getDOByHandle(key);
        }
        return null;
    }


    /**
     * Returns the object id of this DO.
     */
    public ObjectId get_OId() {
        // Reads the OID from the active struct, so an edited copy's OID is returned when one
        // exists.
        return get_DataStruct().get_OId();
    }

    protected void set_OId(ObjectId _oId) {
        // A fresh original struct is created when none exists. dumpData relies on this after
        // clearing both structs. The DO is then re-registered in its transaction cache under the
        // new handle.
        if (get_DataStruct()==null) {
            originalData=new VoyagerDataStruct();
        }
        get_DataStruct().set_OId(_oId);
        __the_handle = _oId.toString();
        addToTransactionCache(this,get_transaction());
    }


    /**
     * Creates a new DO in the same transaction holding a copy of this
     * object's data, with version 0.
     */
    public synchronized Object cloneUnique() throws DatabaseManagerException, ObjectIdException {
        // The clone is a virgin DO in the same transaction. Its editable data is a duplicate of
        // this object's data, keeping the clone's own OID and starting at version 0. Failures are
        // logged and the clone is still returned.
        VoyagerDO _clone = new VoyagerDO(this.get_transaction());
        try {
            checkLoad(false);
            // clone data
            VoyagerDataStruct toClone = (null != get_Data()) ? (VoyagerDataStruct)get_Data(): (VoyagerDataStruct)originalData_get();

            if (null != toClone) {
                _clone.set_Data(toClone.duplicate());
                ((VoyagerDataStruct)_clone.get_Data()).set_OId(((VoyagerDataStruct)_clone.originalData_get()).get_OId());
                ((VoyagerDataStruct)_clone.get_Data()).set_Version(0);
                changedFlags_set(true);
            }
        }
        catch (Exception e) {
            DODS.getLogChannel().write(7, "" +
                                     " cloneUnique failed: Database: " + get_OriginDatabase() +
                                     " VoyagerDO class" + ", oid: " + get_Handle() +
                                     ", version: " + get_Version()+" \n");
            new Throwable().printStackTrace(
               DODS.getLogChannel().getLogWriter(4));
        }
        return _clone;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean flag) {
        deleted = flag;
    }

    public void finalizeInsert(boolean success) {
        // if execute insert failed
        if (!success && !isPersistent()) {
            setDeleted(true);
        }
        super.finalizeInsert(success);
        //  If insert was executed, we need to update data
        if (success) {
            syncStructs(true);
        }
    }

    /**
     * After a successful update, the edited values become the original and the cache entry is
     * refreshed.
     */
    public void finalizeUpdate(boolean success) {
        super.finalizeUpdate(success);
        if (success) {
            // sync the orig data and the data copy
            syncStructs(true);
        }
    }

    /**
     * A successful delete removes the original struct from the shared cache.
     */
    public void finalizeDelete(boolean success) {
        super.finalizeDelete(success);
        if (success) {
            // remove from cache
            deleteFromCache();
        }
    }

    private synchronized void syncStructs(boolean _updateCache) {
        // The edited copy becomes the original and the copy is dropped. Column flags are cleared
        // and the original is marked read-only, so the next setter must duplicate it again.
        if (null != data) {
            originalData = data;
        }
        data = null;
        changedFlags_set(false);
        ((VoyagerDataStruct)originalData).readOnly = true;

        if (_updateCache)
            updateCache();
    }

    public boolean isVirgin() {
        return !isPersistent();
    }

    /**
     * Assumes the cache is a QueryCache. A missing handle is reported on standard error instead of
     * thrown.
     */
    public void makeVisible() {
        try {
            ((QueryCache)cache).makeVisible(get_CacheHandle());
        } catch (DatabaseManagerException dme) {
            System.err.println("makeVisible for " + super.toString() + "failed");
        }
    }

    public void makeInvisible() {
        try {
            ((QueryCache) cache).makeInvisible(get_CacheHandle());
        } catch (DatabaseManagerException dme) {
            System.err.println("makeInvisible for " + super.toString() + "failed");
        }

    }

    public synchronized void executeInsert(DBConnection conn)
    throws SQLException {
        // Only dirty objects are inserted; the column flags are cleared afterwards so they do not
        // leak into a later update.
        if (dirty) {
            super.executeInsert(conn);
            changedFlags_set(false);
        }
    }

    public synchronized void executeUpdate(DBConnection conn)
    throws SQLException {
        // Same rule as executeInsert: clean objects are skipped and flags are reset after the
        // superclass update.
        if (dirty) {
            super.executeUpdate(conn);
            changedFlags_set(false);
        }
    }

    protected boolean isAutoSave() {
        boolean flag = false;

        // Configuration lookup for the origin database. Any failure, including an unknown
        // database, counts as false.
        try {
            flag = ( (StandardLogicalDatabase)DODS.getDatabaseManager().
                    findLogicalDatabase(get_OriginDatabase())).
                    getDatabaseConfiguration().getAutoSave();
        } catch(Exception ex) {}
        return flag;
    }

    protected boolean isAutoSaveCreateVirgin() {
        boolean flag = false;

        // False on any lookup failure. When true, the virgin constructors save immediately, and
        // modifyDO writes even objects that are not loaded.
        try {
            flag = ((StandardLogicalDatabase)DODS.getDatabaseManager().
                    findLogicalDatabase(get_OriginDatabase())).
                    getDatabaseConfiguration().getAutoSaveCreateVirgin();
        } catch(Exception ex) {}
        return flag;
    }

    protected boolean isTransactionCheck(){
        boolean flag = false;

        // When true, constructors without a transaction log a warning with a stack trace.
        try {
            flag = ( (StandardLogicalDatabase)DODS.getDatabaseManager().
                    findLogicalDatabase(get_OriginDatabase())).
                    getDatabaseConfiguration().getTransactionCheck();
        } catch(Exception ex) {}
        return flag;
    }

    protected boolean isTransactionCaches() {
        boolean flag = false;

        // Like the other flags, read fresh from configuration on every call and false on failure.
        try {
            flag = ((StandardLogicalDatabase)DODS.getDatabaseManager().
                    findLogicalDatabase(get_OriginDatabase())).
                    getDatabaseConfiguration().getTransactionCaches();
        } catch(Exception ex) {}
        return flag;
    }

    protected boolean isDeleteCheckVersion() {
        boolean flag = false;

        // Decides whether getDeleteStatement adds the version to the WHERE clause.
        try {
            flag = ( (StandardLogicalDatabase)DODS.getDatabaseManager().
                    findLogicalDatabase(get_OriginDatabase())).
                    getDatabaseConfiguration().getDeleteCheckVersion();
        } catch(Exception ex) {}
        return flag;
    }

    protected static boolean isAllReadOnly() {
        boolean flag = false;

        try {
            // Reads from the default logical database, not the object's origin database.
            flag = ((StandardLogicalDatabase)DODS.getDatabaseManager().
                    findLogicalDatabase(get_logicalDBName())).
                    getDatabaseConfiguration().isAllReadOnly();
        } catch(Exception ex) {}
        return flag;
    }

    protected void checkLoad() throws DataObjectException {
        checkLoad(false);
    }


    /**
     * Discards all changes since last save() or commit().
     * The object must be in a transaction context.
     * @exception DataObjectException if the object wasn't in
     * a transaction context.
     */
    public void undo() throws DataObjectException {
        try {
            // Requires a transaction and does nothing when there are no edits and no delete. A
            // deleted object still in the database is undeleted. One already removed becomes a
            // new, non-persistent object with its old data. Plain edits are replaced by a copy of
            // the original. Any failure becomes a DataObjectException.
            if (null == transaction) {
                throw new DataObjectException("Error during Undo operation");
            }
            if (data != null || isDeleted()) {
                // The version is saved first because replacing the copy would otherwise change
                // what get_Version returns.
                int tempVersion = get_Version();
                if ((isDeleted()) && !isDeletedFromDatabase) {
                    unDelete(transaction);
                } else if ((isDeleted())&&isDeletedFromDatabase) {
                    // already deleted from the database: restore as a new object
                    data = ((VoyagerDataStruct)originalData).duplicate();
                    set_Version(tempVersion);
                    persistent = false;
                    deleted = false;
                    isDeletedFromDatabase = false;
                    if (isAutoSave()) {
                        save(transaction,false);
                    }
                } else {
                    //Changes are lost
                    data = ((VoyagerDataStruct)originalData).duplicate();
                    set_Version(tempVersion);
                    if (isAutoSave()) {
                        save(transaction,false);
                    }
                }
            }
        } catch (Exception ex) {
            throw new DataObjectException("Error during Undo operation");
        }
    }



    // this method is called after a setXXX() has been done,
    //  and supports autoSave
    private void doAutoSave() throws DataObjectException {
        // autoSaveAllowed is false while initFromResultSet fills the DO, so loading from the
        // database never triggers a save. Save failures are wrapped.
        if (autoSaveAllowed && (null != transaction) && isAutoSave())
            try {
                save(transaction,false);
            } catch (Exception ex) {
                throw new DataObjectException("Error during transaction's writting data into database",ex);
            }
    } // end of autoSave()

/**
 * Make the object as if it hasn't yet read data from the
 * database. The identity of the object is preserved, but any
 * unsaved data will be lost.
 * incrementVersion tells if the version should be
 * incremented.
 */
    public void dumpData(boolean incrementVersion) {
        // The OID, database and version live in the structs, so they are saved before both
        // structs are cleared. set_OId creates a fresh empty struct; version 3 with
        // incrementVersion set becomes 4.
        ObjectId _oid = get_OId();
        String _database = get_OriginDatabase();
        int _version = (incrementVersion ? 1 : 0) + get_Version();
        data = null;
        originalData = null;
        set_OId(_oid);
        // Must follow set_OId, because that call creates a fresh struct without a database name.
        get_DataStruct().set_Database(_database);
        set_Version(_version);
    }

    public void reloadData() throws SQLException, ObjectIdException, DataObjectException {
        // Discards all unsaved changes and then queries the row again.
        dumpData(false);
        loadData();
    }

    private static VoyagerDO publicCreateExisting(String _dbName,BigDecimal _oid,
    DBTransaction dbt)
            throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        if (null == _oid) {
            return null;
        }
        if (null == _dbName) {
            _dbName = get_logicalDBName();
        }
        // A null database name means the default logical database. The query must return exactly
        // one row, otherwise a DataObjectException is thrown.
        VoyagerQuery qry = new VoyagerQuery(dbt);
        qry.setLogicalDatabase(_dbName);

        qry.setQueryOId(new ObjectId(_oid));
        qry.requireUniqueInstance();
        try {
            return qry.getNextDO();
        } // end of try-catch
        catch (NonUniqueQueryException nuqe) {
            throw new DataObjectException("Query didn't give unique result.");
        } // end of catch
    }
    public int hashCode() {
        // Hash and equality depend only on the handle, so two DOs for the same OID are equal even
        // in different transactions or databases.
        return __the_handle.hashCode();
    }

    public boolean equals(Object obj) {
        return (obj instanceof VoyagerDO && __the_handle.equals(((VoyagerDO)obj).__the_handle));
    }

        /**
         * Gets the value of the Email column.
         * @return the value.
         * Lazy loads data, so a DataObjectException may be thrown..
         */
    public java.lang.String getEmail() throws DataObjectException {
        // Loads lazily without creating a copy, and returns the edited value if a setter has run.
        checkLoad(false);
        return get_DataStruct().getEmail();
    }

    public java.lang.String originalData_getEmail() throws DataObjectException {
        // Returns the last loaded or committed value, ignoring unsaved edits.
        checkLoad(false);
        return ((VoyagerDataStruct)originalData_get()).getEmail();
    }



            /**
         * Sets the value of the Email column.
         * @param value the value of the column..
         * Lazy loads data, so a DataObjectException may be thrown..
         */
    public void setEmail(java.lang.String value)
            throws DataObjectException {
        _setEmail(value);
    }

        // For GenericDO

    protected void _setEmail(java.lang.String value)
            throws DataObjectException {
        // checkLoad(true) guarantees the editable copy. markNewValue receives the old value, the
        // new value, the column index and the maximum length. The inherited colChanged is OR-ed
        // into this column's flag, which stays set until getUpdateStatement or
        // changedFlags_set(false) clears it. A set flag triggers autosave.
        checkLoad(true);
        data.isEmpty = false;
        data.setEmail(markNewValue(data.getEmail(), value, COLUMN_EMAIL, email_MaxLength, false));
        changedEmail |= colChanged;
        if (changedEmail) doAutoSave();
    }

    private boolean changedEmail = false;

    /**
     * Index used by compareCond and passed to markNewValue; the five columns use 0 to 4.
     */
    public static final int COLUMN_EMAIL = 0;

    /**
     * Maximum length passed to markNewValue for this column.
     */
    public static final int email_MaxLength = 220;

    /** The column representing the database column Email. */
    public static final RDBColumn Email = new RDBColumn(table, "email", true);
        /**
         * Gets the value of the Firstname column.
         * @return the value.
         * Lazy loads data, so a DataObjectException may be thrown..
         */
    public java.lang.String getFirstname() throws DataObjectException {
        checkLoad(false);
        return get_DataStruct().getFirstname();
    }

    public java.lang.String originalData_getFirstname() throws DataObjectException {
        checkLoad(false);
        return ((VoyagerDataStruct)originalData_get()).getFirstname();
    }



            /**
         * Sets the value of the Firstname column.
         * @param value the value of the column..
         * Lazy loads data, so a DataObjectException may be thrown..
         */
    public void setFirstname(java.lang.String value)
            throws DataObjectException {
        _setFirstname(value);
    }

        // For GenericDO

    protected void _setFirstname(java.lang.String value)
            throws DataObjectException {
        // Same sequence as _setEmail, with a maximum length of 80.
        checkLoad(true);
        data.isEmpty = false;
        data.setFirstname(markNewValue(data.getFirstname(), value, COLUMN_FIRSTNAME, firstname_MaxLength, false));
        changedFirstname |= colChanged;
        if (changedFirstname) doAutoSave();
    }

    private boolean changedFirstname = false;

    /**
     * Second column index, matched by the switch in compareCond.
     */
    public static final int COLUMN_FIRSTNAME = 1;

    public static final int firstname_MaxLength = 80;

    /** The column representing the database column Firstname. */
    public static final RDBColumn Firstname = new RDBColumn(table, "firstname", true);
        /**
         * Gets the value of the Surname column.
         * @return the value.
         * Lazy loads data, so a DataObjectException may be thrown..
         */
    public java.lang.String getSurname() throws DataObjectException {
        checkLoad(false);
        return get_DataStruct().getSurname();
    }

    public java.lang.String originalData_getSurname() throws DataObjectException {
        checkLoad(false);
        return ((VoyagerDataStruct)originalData_get()).getSurname();
    }



            /**
         * Sets the value of the Surname column.
         * @param value the value of the column..
         * Lazy loads data, so a DataObjectException may be thrown..
         */
    public void setSurname(java.lang.String value)
            throws DataObjectException {
        _setSurname(value);
    }

        // For GenericDO

    protected void _setSurname(java.lang.String value)
            throws DataObjectException {
        // Same sequence as _setEmail. The flag decides whether Surname appears in the next update
        // statement.
        checkLoad(true);
        data.isEmpty = false;
        data.setSurname(markNewValue(data.getSurname(), value, COLUMN_SURNAME, surname_MaxLength, false));
        changedSurname |= colChanged;
        if (changedSurname) doAutoSave();
    }

    private boolean changedSurname = false;

    public static final int COLUMN_SURNAME = 2;

    public static final int surname_MaxLength = 80;

    /** The column representing the database column Surname. */
    public static final RDBColumn Surname = new RDBColumn(table, "surname", true);
        /**
         * Gets the value of the Address column.
         * @return the value.
         * Lazy loads data, so a DataObjectException may be thrown..
         */
    public java.lang.String getAddress() throws DataObjectException {
        checkLoad(false);
        return get_DataStruct().getAddress();
    }

    public java.lang.String originalData_getAddress() throws DataObjectException {
        checkLoad(false);
        return ((VoyagerDataStruct)originalData_get()).getAddress();
    }



            /**
         * Sets the value of the Address column.
         * @param value the value of the column..
         * Lazy loads data, so a DataObjectException may be thrown..
         */
    public void setAddress(java.lang.String value)
            throws DataObjectException {
        _setAddress(value);
    }

        // For GenericDO

    protected void _setAddress(java.lang.String value)
            throws DataObjectException {
        // Same sequence as _setEmail, with the 220 limit of this column.
        checkLoad(true);
        data.isEmpty = false;
        data.setAddress(markNewValue(data.getAddress(), value, COLUMN_ADDRESS, address_MaxLength, false));
        changedAddress |= colChanged;
        if (changedAddress) doAutoSave();
    }

    private boolean changedAddress = false;

    public static final int COLUMN_ADDRESS = 3;

    public static final int address_MaxLength = 220;

    /** The column representing the database column Address. */
    public static final RDBColumn Address = new RDBColumn(table, "address", true);
        /**
         * Gets the value of the Telephone column.
         * @return the value.
         * Lazy loads data, so a DataObjectException may be thrown..
         */
    public java.lang.String getTelephone() throws DataObjectException {
        checkLoad(false);
        return get_DataStruct().getTelephone();
    }

    public java.lang.String originalData_getTelephone() throws DataObjectException {
        checkLoad(false);
        return ((VoyagerDataStruct)originalData_get()).getTelephone();
    }



            /**
         * Sets the value of the Telephone column.
         * @param value the value of the column..
         * Lazy loads data, so a DataObjectException may be thrown..
         */
    public void setTelephone(java.lang.String value)
            throws DataObjectException {
        _setTelephone(value);
    }

        // For GenericDO

    protected void _setTelephone(java.lang.String value)
            throws DataObjectException {
        // Same sequence as _setEmail, with a maximum length of 80.
        checkLoad(true);
        data.isEmpty = false;
        data.setTelephone(markNewValue(data.getTelephone(), value, COLUMN_TELEPHONE, telephone_MaxLength, false));
        changedTelephone |= colChanged;
        if (changedTelephone) doAutoSave();
    }

    private boolean changedTelephone = false;

    public static final int COLUMN_TELEPHONE = 4;

    public static final int telephone_MaxLength = 80;

    /** The column representing the database column Telephone. */
    public static final RDBColumn Telephone = new RDBColumn(table, "telephone", true);
    /**
     * Compares the column named by the condition's index through the getters, which may lazily
     * load. An unknown index or any exception, including a load failure, counts as no match.
     */
    public boolean compareCond(Condition cond) {
        try {
            switch (cond.getColumnIndex()) {
                case COLUMN_EMAIL: return QueryBuilder.compare(
getEmail(),
cond.getValue(),
cond.getOperator()
);
                case COLUMN_FIRSTNAME: return QueryBuilder.compare(
getFirstname(),
cond.getValue(),
cond.getOperator()
);
                case COLUMN_SURNAME: return QueryBuilder.compare(
getSurname(),
cond.getValue(),
cond.getOperator()
);
                case COLUMN_ADDRESS: return QueryBuilder.compare(
getAddress(),
cond.getValue(),
cond.getOperator()
);
                case COLUMN_TELEPHONE: return QueryBuilder.compare(
getTelephone(),
cond.getValue(),
cond.getOperator()
);
                default: return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

     /**
     * Sets the logical DB name.
     */
    public static synchronized void setLogicalDBName(String logicalDbNameInConfFile)
    {
        // Null or empty input falls back to the database manager's default database.
        if (null != logicalDbNameInConfFile && 0 != logicalDbNameInConfFile.length()) {
            logicalDbName = logicalDbNameInConfFile;
        }
        else {
            logicalDbName = DODS.getDatabaseManager().getDefaultDB();
        }
    }

    public static synchronized String get_logicalDBName()
    {
       // Resolved on first use, so a later setLogicalDBName call changes the name for all later
       // calls.
       if (logicalDbName == null){
            logicalDbName = DODS.getDatabaseManager().getDefaultDB();
       }
       return logicalDbName;
    }
    private static String logicalDbName  = null;

    private boolean autoSaveAllowed = true;
    private boolean isDeletedFromDatabase = false;

    /**
     * Creates a database transaction with the default DOS
     * logical database.
     * @return A new <code>DBTransaction</code> object associated with
     *          the default logical database.
     * @exception DatabaseManagerException if the database property couldn't
     *                be retrieved.
     * @exception SQLException If a database access error occurs.
     *
     */
    public static DBTransaction createTransaction () throws DatabaseManagerException, SQLException {
            try {
                // The name is set on the transaction so constructors taking it record the same
                // origin database.
                DBTransaction ret = DODS.getDatabaseManager().createTransaction(get_logicalDBName());
                ret.setDatabaseName(get_logicalDBName());
                return ret;
            } catch (DatabaseManagerException e) {
                // The explanatory message is built only when a logical name exists; the original
                // exception is kept as the cause.
                String err = "";
                if (null != get_logicalDBName()) {
                    err = "ERROR: Could not create a DBTransaction." +
                            "  VoyagerDO.logicalDbName='" + get_logicalDBName() + "'.  " +
                            "The application .conf file must list this name in " +
                            "DatabaseManager.Databases[], and there must be " +
                            "DatabaseManager.DB." + get_logicalDBName() +
                            " settings.";

                }
                throw new DatabaseManagerException (err, e);
            }
    }


    /**
     * Creates a database query for the default logical database.
     * @return A new <code>DBQuery</code> object associated with
     *           the default logical database.
     * @exception DatabaseManagerException if the database property couldn't
     *                be retrieved.
     * @exception SQLException If a database access error occurs.
     *
     */
    public static DBQuery createQuery () throws DatabaseManagerException, SQLException {
            try {
                return DODS.getDatabaseManager().createQuery(get_logicalDBName());
            } catch (DatabaseManagerException e) {
                String err = "";
                if (null != get_logicalDBName()) {
                    err = "ERROR: Could not create a DBQuery." +
                            "  VoyagerDO.logicalDBName='" + get_logicalDBName() + "'.  " +
                            "The application .conf file must list this name in " +
                            "DatabaseManager.Databases[], and there must be " +
                            "DatabaseManager.DB." + get_logicalDBName() +
                            " settings.";
                }
                throw new DatabaseManagerException (err, e);
            }
    }

    /**
     * Creates a database query in the given transaction, or for the
     * default logical database if the transaction is null.
     * @return A new <code>DBQuery</code> object.
     * @exception DatabaseManagerException if the database property couldn't
     *                be retrieved.
     * @exception SQLException If a database access error occurs.
     *
     */
    public static DBQuery createQuery (DBTransaction trans) throws DatabaseManagerException, SQLException {
            try {
                // A null transaction uses the default logical database; otherwise the query runs
                // in that transaction.
                return  null == trans? createQuery() : trans.createQuery();
            } catch (DatabaseManagerException e) {
                String err = "";
                if (null != get_logicalDBName()) {
                    err = "ERROR: Could not create a DBQuery." +
                            "  VoyagerDO.logicalDBName='" + get_logicalDBName() + "'.  " +
                            "The application .conf file must list this name in " +
                            "DatabaseManager.Databases[], and there must be " +
                            "DatabaseManager.DB." + get_logicalDBName() +
                            " settings.";
                }
                throw new DatabaseManagerException (err, e);
            }
    }

    // Create from ResultSet
    protected VoyagerDO(ResultSet rs) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        this(rs,null);
    }

    protected VoyagerDO(ResultSet rs, DBTransaction dbTrans) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        // Fills the fields from the row before recording the origin database and registering. When
        // a transaction is given, the DO is also locked in it.
        super(rs);
        this.setTransaction(dbTrans);
        initFromResultSet(rs);

        // store origin db name
        String originDatabase = null;
        if (dbTrans != null) {
            originDatabase = dbTrans.getDatabaseName();
        }
        if (originDatabase == null) {
            originDatabase = get_logicalDBName();
        }
        get_DataStruct().set_Database(originDatabase);
        this.addToTransactionCache(this,dbTrans);

        if (dbTrans != null)
            dbTrans.lockDO(this);
    }

    private void initFromResultSet(ResultSet rs) throws SQLException, ObjectIdException, DataObjectException, DatabaseManagerException {
        // Turns autosave off so the setter calls below do not write back. Filling through the
        // setters goes into the editable copy. markClean and syncStructs(false) then make it the
        // read-only original without touching the shared cache.
        autoSaveAllowed = false;   // turn off autosave while filling from the ResultSet.
        if (null == get_DataStruct()) {
            originalData = new VoyagerDataStruct();
        }
        get_DataStruct().isEmpty = false;
        // The version column is read only when versioning is on, before the column values.
        if (versioning) {
            set_Version(rs.getInt(get_versionColumnName()));
        }
        setEmail(rs.getString("email"));
        setFirstname(rs.getString("firstname"));
        setSurname(rs.getString("surname"));
        setAddress(rs.getString("address"));
        setTelephone(rs.getString("telephone"));
        get_DataStruct().isEmpty = false;
        setPersistent(true);        // somebody must have had data to create from ResultSet
        markClean();
        syncStructs(false);
        autoSaveAllowed = true;
    }

    private static void initColumnsNameString(java.lang.Boolean orderedWithTable) {
        // null gives "DTWVoyager.*". Otherwise one of two prefixes is put before each column: OID,
        // email, firstname, surname, address and telephone, then the version column if versioning
        // is on. Without versioning, the trailing ", " is cut off by dropping the last two
        // characters.
        if(orderedWithTable == null) {
            columnsNameString = "DTWVoyager.*";
        } else {
            columnsNameString = "";
            String tName;
            if(orderedWithTable.booleanValue()) {
                tName = "@T@_DTWVoyager_@@.";
            } else {
                tName = "@F@_DTWVoyager_@@.";
            }

            String oidStr = get_OIdColumnName();
            String verStr = get_versionColumnName();

            columnsNameString = tName + oidStr + ", ";
            columnsNameString = columnsNameString + (tName + "email, ");
            columnsNameString = columnsNameString + (tName + "firstname, ");
            columnsNameString = columnsNameString + (tName + "surname, ");
            columnsNameString = columnsNameString + (tName + "address, ");
            columnsNameString = columnsNameString + (tName + "telephone, ");
            if (versioning) {
                columnsNameString += tName + verStr;
            } else {
                columnsNameString = columnsNameString.substring(0, columnsNameString.length() - 2);
            }
        }
    }


    public PreparedStatement getInsertStatement (DBConnection conn)
    throws SQLException {
        // An object whose delete statement was already built cannot be inserted again.
        if(isDeletedFromDatabase) {
            throw new DBRowUpdateException("Object " + get_OId()+ " is already deleted");
        }

        PreparedStatement stmt = null;
        // identity type 1: the OID is written explicitly; type 2: the database generates it
        String stmtStr = "insert into DTWVoyager (" +
                " email" +
                ", firstname" +
                ", surname" +
                ", address" +
                ", telephone " +
                (objectIdentityType() == 1 ? (", " + get_OIdColumnName()) : " ") +
                ", "+ get_versionColumnName() + " )";

        // Type 1 binds seven values (five columns, the OID and the version); other types bind six.
        if (objectIdentityType() == 1) {
            stmtStr += " values ( ?, ?, ?, ?, ?, ?, ?)";
        } else {
            stmtStr += " values ( ?, ?, ?, ?, ?, ?)";
        }
        if (objectIdentityType() == 2) {
            // Identity type 2 prepares the statement through the extended connection with the
            // extra true argument.
            stmt = ((ExtendedDBConnection)conn).prepareStatement(stmtStr,
                                         true);
        }
        else {
            stmt = conn.prepareStatement(stmtStr);
        }
        // A one-element array lets each setPrepStmtParam call move the shared index. Email is
        // bound at 1 and telephone at 5. The OID goes to 6 for type 1, and the version to 6 or 7.
        int[] param = { 1 };
        try {
            setPrepStmtParam_String(stmt,param,getEmail());
            setPrepStmtParam_String(stmt,param,getFirstname());
            setPrepStmtParam_String(stmt,param,getSurname());
            setPrepStmtParam_String(stmt,param,getAddress());
            setPrepStmtParam_String(stmt,param,getTelephone());
            if (objectIdentityType() == 1 ) {
                setPrepStmtParam_BigDecimal(stmt,param,get_OId().toBigDecimal());
            }
            // Binds the editable copy's version if one exists.
            setPrepStmtParam_int(stmt,param,get_NewVersion());
        } // end of try
        catch (Exception e) {
            throw new SQLException("Data Object error: "
                                   + e.getMessage());
        } // end of catch
        VoyagerDO.statistics.incrementInsertNum();
        return stmt;
    } // end of getInsertStatement()


    public void doCheck(boolean value) {
        // Sets the gate that executeLockingStatement checks before doing anything.
        _lockDO = value;
    }

    /**
     * False by default, so lock calls made by transactions outside doLock and doTouch do nothing.
     */
    private boolean _lockDO = false;
    /**
     * Chooses whether the locking update raises the version by one.
     */
    private boolean incrementVersionToo = true;

    public void doLock() throws SQLException {
        // Opens the gate only for the duration of lockDO, then restores the previous value, so the
        // lock runs once without changing the version. Without a transaction nothing happens.
        if (null != transaction) {
            incrementVersionToo = false;   // Don't increase the version !
            boolean savedLockDO = _lockDO;
            _lockDO = true;
            transaction.lockDO(this);
            _lockDO = savedLockDO;
        }
    }

    public void doTouch()
        throws SQLException, DatabaseManagerException, ObjectIdException,DataObjectException {

        if (null != transaction) {
            // Forces a copy and marks it changed, then locks with a version increment so the row
            // counts as modified.
            checkLoad(true);      // Make sure original data set, and new copy created.
            markNewValue();     // Make sure its marked as changed
            incrementVersionToo = true;    // Do increase the version !
            boolean savedLockDO = _lockDO;
            _lockDO = true;
            transaction.lockDO(this);
            _lockDO = savedLockDO;

        }
    }

    public void executeLockingStatement (DBConnection conn)
    throws SQLException {
        // Returns at once unless doLock or doTouch opened the gate.
        if (!_lockDO) {           // Call from within when _lockDO is set OR from outside when it is not !
            return;  // --- return if _lockDO == false. This is called normally from Transactions.
        }                         // We want to do nothing!

        StringBuffer updateStmt = new StringBuffer();
        PreparedStatement stmt=null;
        if (isDeletedFromDatabase) {
            throw new SQLException("DTWVoyager (" + get_OId()+ ") is already deleted, " +
                                   "cannot lock it.");
        }
        int[] param = { 1 };
        try {
            // Example: version 3 with increment gives "set version = 4 where oid = ? and version =
            // 3", and the local version then becomes 4. Without increment both sides stay 3.
            updateStmt.append ("Update DTWVoyager set ");
            updateStmt.append (get_versionColumnName()).append (" = ? ");
            updateStmt.append (" where ").append (get_OIdColumnName()).append (" = ? and ").append (get_versionColumnName()).append (" = ?");
            stmt = conn.prepareStatement(updateStmt.toString());
            setPrepStmtParam_int
            (stmt,param,get_Version() + (incrementVersionToo ? 1 : 0));
            setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
            setPrepStmtParam_int(stmt,param,get_Version());
            if (null != stmt) {
                conn.executeUpdate(stmt,"execute update");
                if (incrementVersionToo) {
                    set_Version(get_Version() + 1);
                }
            }
        } // end of try
        catch (Exception e) {
            e.printStackTrace();
            throw new SQLException("Data Object error: "
                                   + e.getMessage());
        } // end of catch
    } // end of executeLockingStatement

    /**
     * Returns the update statement for the version and the changed columns.
     */
    public PreparedStatement getUpdateStatement (DBConnection conn)
    throws SQLException {
        StringBuffer updateStmt = new StringBuffer();
        if (isDeletedFromDatabase) {
            throw new SQLException("Object " + get_OId()+ " is already deleted");
        }
        // Bumps the editable copy's version first. It relies on that copy existing, as every
        // setter and doTouch create it. Example: version 5 becomes 6, the SET clause writes 6 and
        // the WHERE clause checks 5.
        data.set_Version(get_Version() + 1);
        int[] param = { 1 };
        PreparedStatement stmt = null;
        try {
            updateStmt.append ("Update DTWVoyager set ");
            updateStmt.append (get_versionColumnName()).append (" = ? ");
            // Only columns whose flags are set are written. The appends follow the same order as
            // the bindings below so placeholders line up.
            if (changedEmail) {
                updateStmt.append( ", Email = ? ");
            }
            if (changedFirstname) {
                updateStmt.append( ", Firstname = ? ");
            }
            if (changedSurname) {
                updateStmt.append( ", Surname = ? ");
            }
            if (changedAddress) {
                updateStmt.append( ", Address = ? ");
            }
            if (changedTelephone) {
                updateStmt.append( ", Telephone = ? ");
            }
            updateStmt.append (" where ").append (get_OIdColumnName()).append (" = ? and ").append (get_versionColumnName()).append (" = ?");
            stmt = conn.prepareStatement(updateStmt.toString());
            setPrepStmtParam_int(stmt,param,get_Version());
            if (changedEmail) {
                setPrepStmtParam_String(stmt,param,getEmail());
                // Each flag is cleared as soon as its value is bound, so the next update starts
                // with no columns.
                changedEmail = false;        // Turn off changed flag after use
            }
            if (changedFirstname) {
                setPrepStmtParam_String(stmt,param,getFirstname());
                changedFirstname = false;        // Turn off changed flag after use
            }
            if (changedSurname) {
                setPrepStmtParam_String(stmt,param,getSurname());
                changedSurname = false;        // Turn off changed flag after use
            }
            if (changedAddress) {
                setPrepStmtParam_String(stmt,param,getAddress());
                changedAddress = false;        // Turn off changed flag after use
            }
            if (changedTelephone) {
                setPrepStmtParam_String(stmt,param,getTelephone());
                changedTelephone = false;        // Turn off changed flag after use
            }
            // The WHERE values come last: the OID, then the old version, which is one less than
            // the bumped version.
            setPrepStmtParam_BigDecimal(stmt,param,get_OId().toBigDecimal());
            setPrepStmtParam_int(stmt,param,get_Version()-1);
        } // end of try
        catch (Exception e) {
            e.printStackTrace();
            throw new SQLException("Data Object error: "
                                   + e.getMessage());
        } // end of catch
        VoyagerDO.statistics.incrementUpdateNum();
        return stmt;
    } // end of getUpdateStatement()

    public PreparedStatement getDeleteStatement
    (DBConnection conn)
        throws SQLException {
            String sql = "";
            // With DeleteCheckVersion on, a delete matches only the row at this object's version;
            // otherwise the OID alone is used.
            if (isDeleteCheckVersion()) {
                sql = "delete from DTWVoyager where " +
                             get_OIdColumnName()  +
                             " = ? and " +
                             get_versionColumnName()+
                             " = ?";
            }
            else {
                sql = "delete from DTWVoyager where " +
                             get_OIdColumnName()  +
                             " = ?";
            }
            PreparedStatement stmt = conn.prepareStatement(sql);
            stmt.setBigDecimal(1,get_OId().toBigDecimal());
            if (isDeleteCheckVersion()) {
                stmt.setInt(2,get_Version());
            }
            VoyagerDO.statistics.incrementDeleteNum();
            // Marks the object as deleted from the database when the statement is built, before it
            // runs. Later inserts, updates, locks and edits are refused.
            isDeletedFromDatabase=true;
            return stmt;
    }


    public String toString() {
        return toString(1);
    }

    /**
     * Each indent level adds ". ", so indentCount 2 gives ". . ". Column values and the superclass
     * text are added only when the data is loaded.
     */
    public String toString(int indentCount) {
        // tab count needed
        String indent = "";
        for (int i=0; i<indentCount; i++) {
            indent = indent + ". ";
        }
        StringBuffer sb = new StringBuffer();
        sb.append(indent + "VoyagerDO:");
        ObjectId oid = get_OId();
        String id = "virgin";
        if (null != oid) {
            id = oid.toString();
        }
        sb.append(" OID=" + id + ",VERSION=" + get_Version());
        if (isLoaded()) {
        sb.append("\n" + indent + "email="+get_DataStruct().getEmail() );
                sb.append("\n" + indent + "firstname="+get_DataStruct().getFirstname() );
                sb.append("\n" + indent + "surname="+get_DataStruct().getSurname() );
                sb.append("\n" + indent + "address="+get_DataStruct().getAddress() );
                sb.append("\n" + indent + "telephone="+get_DataStruct().getTelephone() );
            sb.append("\n" + indent + "SUPER="+super.toString(indentCount));
        }
        return sb.toString();
    }
    /**
     * Returns the single DestinationDO referencing this DO.
     * @return the referring DO.
     */
    public DestinationDO getDestinationDO() throws DataObjectException, QueryException, NonUniqueQueryException {
        // Runs a unique query in this DO's transaction. Several referrers raise
        // NonUniqueQueryException, and none gives null.
        DestinationQuery q = new DestinationQuery(get_transaction());
        q.setQueryVoyager(this, "=");
        q.requireUniqueInstance();
        return q.getNextDO();
    }

    public void addDestinationDO (DestinationDO referrer)
    throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        addDestinationDO (referrer, null);
    }

    public void addDestinationDO (DestinationDO referrer, DBTransaction tran)
    throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        // Points the referrer at this DO and saves it. A null transaction lets the referrer use
        // its own.
        referrer.setVoyager (this);
        referrer.save (tran);
    }

    public void removeDestinationDO(DestinationDO referrer)
    throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        removeDestinationDO (referrer, null);
    }

    public void removeDestinationDO(DestinationDO referrer, DBTransaction tran)
    throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        // The referrer is deleted only when it points to this DO, compared by handle.
        VoyagerDO referred = referrer.getVoyager();
        String referredHandle = referred.get_Handle();
        String mydoHandle = get_Handle();
        if (null == referredHandle || null == mydoHandle || !referredHandle.equals(mydoHandle)) {
            throw new DataObjectException ("Object " + referrer + " does " +
                    "not refer to object " + this + ", cannot be removed this way.");
        }
        referrer.delete(tran);
    }

    /**
     * Returns all DestinationDOs referencing this DO.
     * @return all referring DOs.
     */
    public DestinationDO[] getDestinationDOArray() throws DataObjectException, QueryException {
        DestinationDO[] ret = null;
        try {
            DestinationQuery q = new DestinationQuery(get_transaction());
            q.setQueryVoyager(this, "=");
            ret = q.getDOArray();
        } catch (NonUniqueQueryException e) {
            throw new DataObjectException ("INTERNAL ERROR: unexpected " +
                                         "NonUniqueQueryException");
        } // end of catch
        finally {
            // The finally block turns a null result into an empty array; a thrown exception still
            // propagates.
            if (null == ret) {
                ret = new DestinationDO[ 0 ];
            }
        }
        return ret;
    } // end of getDestinationDOArray()

    public int getDestinationDOArrayCount() throws DataObjectException, QueryException, NonUniqueQueryException, SQLException, DatabaseManagerException {

        // Counts matching referrers in this DO's transaction without loading them.
        DestinationQuery q = new DestinationQuery(get_transaction());
        q.setQueryVoyager(this, "=");
        return q.getCount();
    } // end of getDestinationDOArrayCount()


   /**
    * Hook called by modifyDO before an insert or update; this table adds no check.
    */
   protected void okToCommit() throws RefAssertionException {
   }

    /**
     * Hook called by modifyDO before a delete; no referential check is made here.
     */
    protected void okToDelete() throws RefAssertionException {
    }

    public void commit() throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException,
                                DBRowUpdateException, QueryException {
        commit(null);
    }

    public void commit(DBTransaction dbt) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException,
                                                 DBRowUpdateException, QueryException {
        // A read-only table refuses all DML before any transaction is touched.
        if(org.enhydra.demo.wizard.data.VoyagerDO.getConfigurationAdministration().getTableConfiguration().isReadOnly()) {
            throw new AssertionDataObjectException("VoyagerDO's cache is read-only. Therefore, " +
                                                   "DML opertions are not allowed.");
        }
        try {
            // With no argument the DO's own transaction is used; if it has none, a temporary
            // transaction is created, committed and released here. A given transaction must match
            // the attached one.
            DBTransaction dbtlocal = dbt;
            boolean needToCommit = false;
            if (dbtlocal == null) {
                if (get_transaction() == null) {
                    dbtlocal = DODS.getDatabaseManager().createTransaction(get_OriginDatabase());
                    dbtlocal.setDatabaseName(get_OriginDatabase());
                    needToCommit = true;
                } else {
                    dbtlocal = transaction;
                }
            } else {
                if (get_transaction() != null) {
                    if (!get_transaction().equals(dbt)) {
                        throw new DatabaseManagerException("DO doesn't belong this transaction.");
                    }
                }
            }
            modifyDO(dbtlocal, false);
            if (needToCommit) {
                dbtlocal.commit();
                dbtlocal.release();
            }
        } catch (DataObjectException e) {
            // A DataObjectException from the first attempt retries modifyDO with the transaction
            // as passed in, which may be null.
            modifyDO(dbt, false);
        }
    }
    public void save() throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException,
                              DBRowUpdateException, QueryException {
                // Uses the attached transaction and includes references.
                save(get_transaction(), true);
    }

    public void save(boolean references) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException,
                                                DBRowUpdateException, QueryException {
                save(get_transaction(), references);
    }

    public void save(DBTransaction dbt) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException,
                                               DBRowUpdateException, QueryException {
                save(dbt, true);
    }

    public void save(DBTransaction dbt, boolean references) throws SQLException, DatabaseManagerException, DataObjectException,
                                                              RefAssertionException, DBRowUpdateException, QueryException {
        if(org.enhydra.demo.wizard.data.VoyagerDO.getConfigurationAdministration().getTableConfiguration().isReadOnly()) {
            throw new AssertionDataObjectException("VoyagerDO's cache is read-only. Therefore, " +
                                                   "DML opertions are not allowed.");
        }
        try {
            DBTransaction dbtlocal = dbt;
            boolean needToCommit = false;
            if (dbtlocal == null) {
                if (get_transaction() == null) {
                    dbtlocal = DODS.getDatabaseManager().createTransaction(get_OriginDatabase());
                    dbtlocal.setDatabaseName(get_OriginDatabase());
                    needToCommit = true;
                } else {
                    dbtlocal = transaction;
                }
            } else {
                if (get_transaction() != null) {
                    if (!get_transaction().equals(dbt)) {
                        throw new DatabaseManagerException ("DO doesn't belong this transaction.");
                    }
                }
            }
            // Same transaction choice as commit. The references flag is passed on, while the retry
            // after a DataObjectException uses the default.
            modifyDO(dbtlocal, false, references );
            if (needToCommit) {
                dbtlocal.commit();
                dbtlocal.release();
            }
        } catch(DataObjectException e) {
            modifyDO(dbt, false);
        }
    }

    public void delete() throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException,
                                DBRowUpdateException, QueryException {
        // Deletes in the attached transaction as the root of any cascade.
        delete(get_transaction(), true);
    }

    public void delete(DBTransaction dbt) throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException,
                                DBRowUpdateException, QueryException {
        delete(dbt, true);
    }

    public void unDelete() throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException,
                                  DBRowUpdateException, QueryException {
        unDelete(get_transaction());
    }

    public void delete(DBTransaction dbt, boolean rootDO) throws SQLException, DatabaseManagerException, DataObjectException,
                          RefAssertionException, DBRowUpdateException, QueryException {
        // Stored before the read-only check, so even a refused delete updates the root flag.
        isRootDeleteNode = rootDO;
        if(org.enhydra.demo.wizard.data.VoyagerDO.getConfigurationAdministration().getTableConfiguration().isReadOnly()) {
            throw new AssertionDataObjectException("VoyagerDO's cache is read-only. Therefore, " +
                                                   "DML opertions are not allowed.");
        }
        try  {
            DBTransaction dbtlocal = dbt;
            boolean needToCommit = false;
            if (dbtlocal == null) {
                if (get_transaction() == null) {
                    dbtlocal = DODS.getDatabaseManager().createTransaction(get_OriginDatabase());
                    dbtlocal.setDatabaseName(get_OriginDatabase());
                    needToCommit = true;
                } else {
                    dbtlocal = transaction;
                }
            } else {
                if (get_transaction() != null) {
                    if (!get_transaction().equals(dbtlocal)) {
                        throw new DatabaseManagerException ("DO doesn't belong this transaction.");
                    }
                }
            }
            // Same transaction choice as save, with the delete flag set.
            modifyDO(dbtlocal, true);
            if (needToCommit) {
                dbtlocal.commit();
                dbtlocal.release();
            }
        }catch(DataObjectException e){
            modifyDO(dbt, true);
        }
    }

    public void unDelete(DBTransaction dbt) throws SQLException,
                                 DatabaseManagerException, DataObjectException,
                                 RefAssertionException, DBRowUpdateException, QueryException {
        if(org.enhydra.demo.wizard.data.VoyagerDO.getConfigurationAdministration().getTableConfiguration().isReadOnly()) {
            throw new AssertionDataObjectException("VoyagerDO's cache is read-only. Therefore, " +
                                                   "DML opertions are not allowed.");
        }
        try {
            DBTransaction dbtlocal = dbt;
            boolean needToCommit = false;
            if (dbtlocal == null) {
                if (get_transaction() == null) {
                    dbtlocal = DODS.getDatabaseManager().createTransaction(get_OriginDatabase());
                    dbtlocal.setDatabaseName(get_OriginDatabase());
                    needToCommit = true;
                } else {
                    dbtlocal = transaction;
                }
            } else {
                if (get_transaction() != null) {
                    if (!get_transaction().equals(dbtlocal)) {
                        throw new DatabaseManagerException ("DO didn't belong this transaction.");
                    }
                }
            }
            // Clears both delete markers and persistence, so modifyDO inserts the row again. A
            // DataObjectException restores persistence and the deleted mark.
            setDeleted(false);
            isDeletedFromDatabase = false;
            persistent = false;
            modifyDO(dbtlocal, false);
            if (needToCommit) {
                dbtlocal.commit();
                dbtlocal.release();
            }
            isDeletedFromDatabase = false;
        } catch(DataObjectException e){
            persistent = true;
            setDeleted(true);
        }
    }

    protected void modifyDO (DBTransaction dbt, boolean delete)
    throws SQLException, DatabaseManagerException, DataObjectException, RefAssertionException, DBRowUpdateException, QueryException {
        modifyDO(dbt, delete, true);
    }

    protected void modifyDO (DBTransaction dbt, boolean delete, boolean references)
    throws SQLException, DatabaseManagerException, DataObjectException,
           RefAssertionException, DBRowUpdateException, QueryException {
       // The hooks run before any transaction is created, so a RefAssertionException aborts early.
       if (delete) {
            okToDelete();
       } else {
            okToCommit();
       }
       // True only when this method creates the transaction; only then does it commit, roll back
       // and release it.
       boolean ownTransaction = false;
       try {
           // If the transaction is null, make a new one.
           if (null == dbt) {
            if (null == get_transaction()) {
                DatabaseManager dbm = DODS.getDatabaseManager();
                        dbt = dbm.createTransaction(get_OriginDatabase());
                        dbt.setDatabaseName(get_OriginDatabase());
                        ownTransaction = true;
            } else {
                        dbt = transaction;
            }
        } else {
            if (get_transaction() != null) {
                if (!get_transaction().equals(dbt)) {
                    throw new DatabaseManagerException ("DO doesn't belong this transaction.");
                }
            }
        }

           // A null result from createTransaction is turned into an explicit error here.
           if (null == dbt)
            throw new DatabaseManagerException
            ("DatabaseManager.createTransaction returned null.");

           // The DO is recorded in the deleted list before cascading, so referrers that lead back
           // here are not deleted twice.
           if (delete) {
               _tr_(dbt).addDeletedDO(this);
            _performCascadingDelete_getDestinationDOArray(dbt);
        }
           if (delete) {
            dbt.delete(this);
                setDeleted(true);
           if (isRootDeleteNode) {
               // Only the outermost delete clears the list; cascaded deletes pass rootDO false.
               _tr_(dbt).resetDeletedDOs();
           } // end of if
        }
        else if (isLoaded() || isAutoSaveCreateVirgin()) {
            // Reached only when the data is loaded or AutoSaveCreateVirgin is on. Stored objects
            // are updated and new ones inserted.
            if (isPersistent()) {
                dbt.update(this);
            } else {
                dbt.insert(this);
            }
        }
        if (ownTransaction) {

            dbt.commit();
        }
       } catch (java.sql.SQLException sqle) {
           // Example: an insert fails with "E1" and the rollback with "E2". The thrown message
           // reads "Rollback failed: E2", a line break, then "Failed to insert/update DO: E1".
           StringBuffer message = new StringBuffer("Failed to insert/update DO: ");
           message.append(sqle.getMessage());
           if (ownTransaction) {
               try {
                   dbt.rollback();
               }
               catch (SQLException sqle2) {
                   message.insert(0, "\n");
                   message.insert(0, sqle2.getMessage());
                   message.insert(0, "Rollback failed: ");
               }
           }
           throw new SQLException (message.toString());
       } finally {
           // The own transaction is always released, after a commit or after a rollback.
           if (ownTransaction) {
               dbt.release ();
           }
       }
    }

    private void changedFlags_set (boolean value) {
           // Sets all five column flags together. syncStructs clears them, and the insert and
           // update paths reset them too.
           changedEmail = value;
        changedFirstname = value;
        changedSurname = value;
        changedAddress = value;
        changedTelephone = value;
    }
    private void _performCascadingDelete_getDestinationDOArray(DBTransaction dbt)
    throws SQLException, DatabaseManagerException, DataObjectException, QueryException, RefAssertionException {

        // When the DeleteCascade property for the database type is set and not "true", each
        // referring DestinationDO is deleted here in the same transaction. Referrers already in
        // the deleted list or already marked deleted are skipped. Otherwise, when the property is
        // absent or "true", referrers are only marked deleted.
        if(Common.getDodsConfProperty("DeleteCascade",
                             DODS.getDatabaseManager().getType(get_OriginDatabase())) != null &&
           !Common.getDodsConfProperty("DeleteCascade",
                             DODS.getDatabaseManager().getType(get_OriginDatabase())).equalsIgnoreCase("true")) {
            DestinationDO[] a = getDestinationDOArray();
            for (int i = 0; i < a.length; i++) {
              if (!_tr_(dbt).getDeletedDOs().contains(this.get_logicalDBName() + "." +
                                                  this.getTableName() + "." +(a[i].get_Handle()))
                    && !a[i].isDeleted()  ) {
                // false keeps this nested delete from resetting the transaction's deleted list.
                a[i].delete(dbt, false);
              } // end of if ()
            } // end of for ()
        } else {
            DestinationDO[] a = getDestinationDOArray();
            for (int i = 0; i < a.length; i++) {
              // Only the in-memory deleted flag is set; no delete is issued for these referrers
              // here.
              a[i].setDeleted(true);
            } // end of for ()
        } // end of else
    }
} // class VoyagerDO
