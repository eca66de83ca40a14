/*
 * Stand-in written for this project: the OR-mapper's database manager. It is made from the
 * application configuration's DatabaseManager section:
 *   DefaultDatabase = <name>          the logical database the data objects use
 *   Databases = <name> [<name> ...]   the logical databases, each with
 *   DB.<name>.ClassType = Standard, DB.<name>.JdbcDriver, DB.<name>.Connection.Url,
 *   DB.<name>.Connection.User, DB.<name>.Connection.Password
 * It hands out transactions and queries on JDBC connections, and allocates object ids from the
 * sequence "objectid" of the default database.
 */
package com.lutris.appserver.server.sql;

import com.lutris.appserver.server.sql.standard.StandardLogicalDatabase;
import com.lutris.util.Config;
import com.lutris.util.ConfigException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

public class DatabaseManager {

    private final Config config;
    private final String defaultDB;
    private final Map<String, StandardLogicalDatabase> databases = new HashMap<>();

    public DatabaseManager(Config section) throws ConfigException {
        config = section;
        defaultDB = section.getString("DefaultDatabase");
        for (String name : section.getString("Databases").split("[\\s,]+")) {
            databases.put(name, new StandardLogicalDatabase(name, section.getSection("DB." + name)));
        }
    }

    /** The DatabaseManager section of the configuration. */
    public Config getConfig() {
        return config;
    }

    public String getDefaultDB() {
        return defaultDB;
    }

    public StandardLogicalDatabase findLogicalDatabase(String name) throws DatabaseManagerException {
        StandardLogicalDatabase db = databases.get(name);
        if (db == null) {
            throw new DatabaseManagerException("Unknown logical database " + name);
        }
        return db;
    }

    public DBTransaction createTransaction() throws SQLException, DatabaseManagerException {
        return createTransaction(defaultDB);
    }

    public DBTransaction createTransaction(String name) throws SQLException, DatabaseManagerException {
        return new DBTransaction(this, name);
    }

    /** A query with a connection of its own on the logical database. */
    public DBQuery createQuery(String name) throws SQLException, DatabaseManagerException {
        return new DBQuery(findLogicalDatabase(name).getConnection(), true);
    }

    /** The ClassType of the logical database. */
    public String getType(String name) throws DatabaseManagerException {
        return findLogicalDatabase(name).getDriverProperty("ClassType");
    }

    /** A new object id, the next value of the default database's sequence "objectid". */
    public ObjectId allocateObjectId() throws DatabaseManagerException, ObjectIdException {
        try (Connection c = findLogicalDatabase(defaultDB).getConnection();
             Statement s = c.createStatement();
             ResultSet rs = s.executeQuery("select next value for objectid")) {
            rs.next();
            return new ObjectId(rs.getBigDecimal(1));
        } catch (SQLException e) {
            throw new ObjectIdException("Cannot allocate an object id: " + e.getMessage());
        }
    }
}
