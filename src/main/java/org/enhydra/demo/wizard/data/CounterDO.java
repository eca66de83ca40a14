package org.enhydra.demo.wizard.data;

import com.lutris.appserver.server.sql.DBConnection;
import com.lutris.appserver.server.sql.DBTransaction;
import com.lutris.appserver.server.sql.DatabaseManagerException;
import com.lutris.appserver.server.sql.ObjectId;
import com.lutris.appserver.server.sql.ObjectIdException;
import com.lutris.dods.builder.generator.dataobject.GenericDO;
import com.lutris.dods.builder.generator.query.DataObjectException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The data object of a row of table counter (column num). CounterQuery reads it, bound to the
 * query's transaction. setNum changes a copy of the stored values; save() queues the write in the
 * transaction, whose commit makes the copy the stored values.
 */
public class CounterDO extends GenericDO implements CounterDOI {

    public static final String tableName = "counter";

    private DBTransaction transaction;
    /** The changed values; null while unchanged. */
    private CounterDataStruct data;

    /** The object of the row rs stands on, bound to the transaction. */
    CounterDO(ResultSet rs, DBTransaction transaction) throws SQLException, ObjectIdException {
        super(rs);
        this.transaction = transaction;
        CounterDataStruct stored = (CounterDataStruct) originalData;
        stored.set_Database(transaction.getDatabaseName());
        stored.set_Version(rs.getInt(get_versionColumnName()));
        stored.setNum(rs.getInt("num"));
        stored.isEmpty = false;
        stored.readOnly = true;
        setPersistent(true);
    }

    protected void set_OId(ObjectId oid) {
        if (originalData == null) {
            originalData = new CounterDataStruct();
        }
        ((CounterDataStruct) originalData).set_OId(oid);
    }

    public ObjectId get_OId() {
        return originalData.get_OId();
    }

    public String get_CacheHandle() throws DatabaseManagerException {
        return originalData.get_CacheHandle();
    }

    public int getNum() {
        return (data != null ? data : (CounterDataStruct) originalData).getNum();
    }

    public void setNum(int value) throws DataObjectException {
        if (data == null) {
            data = ((CounterDataStruct) originalData).duplicate();
        }
        if (data.getNum() != value) {
            data.setNum(value);
            markNewValue();
        }
    }

    public void save() throws SQLException {
        save(transaction);
    }

    /** Queues the changes in the transaction; null: the object's own. */
    public void save(DBTransaction trans) throws SQLException {
        DBTransaction t = trans != null ? trans : transaction;
        if (isDirty()) {
            if (isPersistent()) {
                t.update(this);
            } else {
                t.insert(this);
            }
        }
    }

    public void commit() throws SQLException {
        save();
    }

    public void commit(DBTransaction trans) throws SQLException {
        save(trans);
    }

    public void delete() {
        delete(transaction);
    }

    /** Queues the delete in the transaction; null: the object's own. */
    public void delete(DBTransaction trans) {
        (trans != null ? trans : transaction).delete(this);
    }

    public PreparedStatement getInsertStatement(DBConnection conn) throws SQLException {
        PreparedStatement stmt = conn.prepareStatement("insert into " + tableName + " (num, "
            + get_OIdColumnName() + ", " + get_versionColumnName() + ") values (?, ?, ?)");
        int[] param = {1};
        setPrepStmtParam_int(stmt, param, getNum());
        setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
        setPrepStmtParam_int(stmt, param, get_Version());
        return stmt;
    }

    /** Writes num and the next version where the row still has the stored version. */
    public PreparedStatement getUpdateStatement(DBConnection conn) throws SQLException {
        int version = get_Version();
        data.set_Version(version + 1);
        PreparedStatement stmt = conn.prepareStatement("update " + tableName + " set "
            + get_versionColumnName() + " = ?, num = ? where " + get_OIdColumnName() + " = ? and "
            + get_versionColumnName() + " = ?");
        int[] param = {1};
        setPrepStmtParam_int(stmt, param, version + 1);
        setPrepStmtParam_int(stmt, param, data.getNum());
        setPrepStmtParam_BigDecimal(stmt, param, get_OId().toBigDecimal());
        setPrepStmtParam_int(stmt, param, version);
        return stmt;
    }

    public PreparedStatement getDeleteStatement(DBConnection conn) throws SQLException {
        PreparedStatement stmt = conn.prepareStatement("delete from " + tableName + " where "
            + get_OIdColumnName() + " = ?");
        stmt.setBigDecimal(1, get_OId().toBigDecimal());
        return stmt;
    }

    public void finalizeInsert(boolean success) {
        super.finalizeInsert(success);
        if (success) {
            keepWritten();
        }
    }

    public void finalizeUpdate(boolean success) {
        super.finalizeUpdate(success);
        if (success) {
            keepWritten();
        }
    }

    /** The written values become the stored ones. */
    private void keepWritten() {
        if (data != null) {
            data.readOnly = true;
            originalData = data;
            data = null;
        }
    }
}
