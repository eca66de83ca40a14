/*
 * Stand-in written for this project: the OR-mapper's logical database, a JDBC database named in
 * the configuration. Its section (DatabaseManager.DB.<name>) gives the driver class (JdbcDriver)
 * and Connection.Url/User/Password; other keys of the section are its driver properties.
 */
package com.lutris.appserver.server.sql.standard;

import com.lutris.util.Config;
import com.lutris.util.ConfigException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.enhydra.dods.DriverDependencies;

public class StandardLogicalDatabase {

    private final Config section;
    private final String url;
    private final String user;
    private final String password;
    private final DatabaseConfiguration configuration = new DatabaseConfiguration();

    public StandardLogicalDatabase(String name, Config section) throws ConfigException {
        this.section = section;
        String driver = section.getString("JdbcDriver");
        url = section.getString("Connection.Url");
        user = section.getString("Connection.User", "");
        password = section.getString("Connection.Password", "");
        try {
            Class.forName(driver);
        } catch (ClassNotFoundException e) {
            throw new ConfigException("JDBC driver of database " + name + " not found: " + driver);
        }
    }

    /** A new JDBC connection; the caller closes it. */
    public Connection getConnection() throws SQLException {
        return DriverManager.getConnection(url, user, password);
    }

    /** The value of the key in the database's section, or null. */
    public String getDriverProperty(String key) {
        return section.getString(key, null);
    }

    /** None: the JDBC driver needs no driver-specific handling. */
    public DriverDependencies getDriverDependencies() {
        return null;
    }

    public DatabaseConfiguration getDatabaseConfiguration() {
        return configuration;
    }
}
