/*
 * Stand-in written for this project: the OR-mapper's base class of the generated data objects.
 * It holds an object's state (persistent, dirty, its read-only struct with object id and version),
 * allocates the object id of a new object, runs the object's INSERT and UPDATE statements for a
 * transaction and binds statement parameters. Key and version columns are named "oid" and
 * "version"; the version is read from every row.
 */
package com.lutris.dods.builder.generator.dataobject;

import com.lutris.appserver.server.sql.CachedDBTransaction;
import com.lutris.appserver.server.sql.CoreDataStruct;
import com.lutris.appserver.server.sql.DBConnection;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.dods.builder.generator.query.DataObjectException;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.enhydra.dods.DODS;

public abstract class GenericDO {

    /** The version column is read from every row. */
    protected static boolean versioning = true;

    /** The read-only struct of the object's stored values. */
    protected CoreDataStruct originalData;
    protected boolean persistent;
    protected boolean dirty;
    /** Whether the last markNewValue changed the value. */
    protected boolean colChanged;

    /** A new object: gets a newly allocated object id. */
    public GenericDO(boolean isView) throws DatabaseManagerException, ObjectIdException {
        set_OId(DODS.getDatabaseManager().allocateObjectId());
    }

    /** The object of an existing row, by its object id. */
    public GenericDO(ObjectId id) {
        set_OId(id);
    }

    /** The object of the row rs stands on: takes its object id. */
    public GenericDO(ResultSet rs) throws SQLException, ObjectIdException {
        set_OId(new ObjectId(rs.getBigDecimal(get_OIdColumnName())));
    }

    // Hooks the data objects implement.

    /** Stores the object id; makes the struct when there is none. */
    protected abstract void set_OId(ObjectId id);

    public abstract ObjectId get_OId();

    public abstract String get_CacheHandle() throws DatabaseManagerException;

    public abstract PreparedStatement getInsertStatement(DBConnection conn) throws SQLException;

    public abstract PreparedStatement getUpdateStatement(DBConnection conn) throws SQLException;

    public abstract PreparedStatement getDeleteStatement(DBConnection conn) throws SQLException;

    /** Locks the object's row in the transaction; the base locks nothing. */
    public void executeLockingStatement(DBConnection conn) throws SQLException {
    }

    public static String get_primaryKeyName() {
        return get_OIdColumnName();
    }

    public static String get_OIdColumnName() {
        return "oid";
    }

    public static String get_versionColumnName() {
        return "version";
    }

    /** Strings are immutable: the copy is the string itself. */
    public static String copyString(String s) {
        return s;
    }

    public static Date copyDate(Date d) {
        return d == null ? null : new Date(d.getTime());
    }

    /** Object ids are immutable: the copy is the id itself. */
    public static ObjectId copyObjectId(ObjectId id) {
        return id;
    }

    protected static CachedDBTransaction _tr_(DBTransaction transaction) {
        return transaction;
    }

    /** Registers the object in the transaction's cache; nothing without a transaction. */
    protected void addToTransactionCache(GenericDO dataObject, DBTransaction transaction) {
        if (transaction != null) {
            try {
                _tr_(transaction).getTransactionCache().addDO(dataObject);
            } catch (DatabaseManagerException e) {
                // no object id yet: nothing to register
            }
        }
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public void markClean() {
        dirty = false;
    }

    public boolean isDirty() {
        return dirty;
    }

    protected void markNewValue() {
        dirty = true;
    }

    /**
     * The value to store; a value longer than maxLength (when > 0) is refused. The column index
     * and the last flag are not used by this stand-in.
     */
    protected String markNewValue(String current, String value, int column, int maxLength,
            boolean flag) throws DataObjectException {
        if (value != null && maxLength > 0 && value.length() > maxLength) {
            throw new DataObjectException("Longer than " + maxLength + " characters: " + value);
        }
        return changed(current, value);
    }

    protected Date markNewValue(Date current, Date value) {
        return changed(current, value);
    }

    protected ObjectId markNewValue(ObjectId current, ObjectId value) {
        return changed(current, value);
    }

    private <T> T changed(T current, T value) {
        colChanged = !Objects.equals(current, value);
        if (colChanged) {
            dirty = true;
        }
        return value;
    }

    /** Takes over orig's state; the data object shares orig's structs itself. */
    protected void makeIdentical(GenericDO orig) {
        persistent = orig.persistent;
        dirty = orig.dirty;
    }

    /** The version of the stored struct. */
    public int get_Version() {
        return originalData == null ? 0 : originalData.get_RowVersion();
    }

    public void set_Version(int version) {
        originalData.set_RowVersion(version);
    }

    public String toString(int indentCount) {
        return ". ".repeat(indentCount) + "persistent=" + persistent + ", dirty=" + dirty;
    }

    public void finalizeInsert(boolean success) {
        if (success) {
            persistent = true;
        }
    }

    /** Nothing for the base to do: the data object makes its written struct the stored one. */
    public void finalizeUpdate(boolean success) {
    }

    public void finalizeDelete(boolean success) {
        if (success) {
            persistent = false;
        }
    }

    public void executeInsert(DBConnection conn) throws SQLException {
        conn.executeUpdate(getInsertStatement(conn), "INSERT of " + describe());
        dirty = false;
    }

    public void executeUpdate(DBConnection conn) throws SQLException {
        conn.executeUpdate(getUpdateStatement(conn), "UPDATE of " + describe());
        dirty = false;
    }

    private String describe() {
        return getClass().getSimpleName() + " " + get_OId();
    }

    // Each setter binds the next parameter, index[0], and advances it.

    protected void setPrepStmtParam_String(PreparedStatement stmt, int[] index, String value)
            throws SQLException {
        stmt.setString(index[0]++, value);
    }

    protected void setPrepStmtParam_java_sql_Date(PreparedStatement stmt, int[] index, Date value)
            throws SQLException {
        stmt.setDate(index[0]++, value);
    }

    protected void setPrepStmtParam_BigDecimal(PreparedStatement stmt, int[] index, BigDecimal value)
            throws SQLException {
        stmt.setBigDecimal(index[0]++, value);
    }

    protected void setPrepStmtParam_int(PreparedStatement stmt, int[] index, int value)
            throws SQLException {
        stmt.setInt(index[0]++, value);
    }
}
