package org.enhydra.demo.wizard.data;

import com.lutris.appserver.server.sql.DatabaseManager;
import com.lutris.util.Config;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import org.enhydra.dods.DODS;

/**
 * The tests' private in-memory database as logical database "wizard". The data-object classes
 * load once per JVM and need a registered database manager before, so every test class calls
 * register() first. The URL has no INIT script (which would put the counter row back on every
 * new connection); register() runs the schema script once instead.
 */
public final class SharedDatabase {

    public static final String URL = "jdbc:h2:mem:wizard-data-test;DB_CLOSE_DELAY=-1";
    public static final String SCHEMA = "RUNSCRIPT FROM 'classpath:org/enhydra/demo/wizard/data/wizard.sql'";

    private static DatabaseManager manager;

    private SharedDatabase() {
    }

    /** Makes schema and manager on the first call; (re)registers the manager on every call. */
    public static synchronized void register() throws Exception {
        if (manager == null) {
            execute(SCHEMA);
            Properties p = new Properties();
            p.setProperty("DatabaseManager.DefaultDatabase", "wizard");
            p.setProperty("DatabaseManager.Databases", "wizard");
            p.setProperty("DatabaseManager.DB.wizard.ClassType", "Standard");
            p.setProperty("DatabaseManager.DB.wizard.JdbcDriver", "org.h2.Driver");
            p.setProperty("DatabaseManager.DB.wizard.Connection.Url", URL);
            p.setProperty("DatabaseManager.DB.wizard.Connection.User", "sa");
            p.setProperty("DatabaseManager.DB.wizard.Connection.Password", "");
            manager = new DatabaseManager(new Config(p).getSection("DatabaseManager"));
        }
        DODS.registerDatabaseManager(manager);
    }

    /** Runs plain SQL statements. */
    public static void execute(String... sql) throws Exception {
        try (Connection c = DriverManager.getConnection(URL, "sa", "");
             Statement s = c.createStatement()) {
            for (String one : sql) {
                s.execute(one);
            }
        }
    }

    /** The first column of the first row of a plain SQL query, or null for no row. */
    public static Object value(String sql) throws Exception {
        try (Connection c = DriverManager.getConnection(URL, "sa", "");
             Statement s = c.createStatement();
             ResultSet rs = s.executeQuery(sql)) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }
}
