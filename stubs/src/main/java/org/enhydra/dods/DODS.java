/*
 * Stand-in written for this project: the OR-mapper's entry point for the data objects. The
 * application registers its database manager here at startup, before any data-object class loads;
 * the data objects get it, and the log channel, from here.
 */
package org.enhydra.dods;

import com.lutris.appserver.server.sql.DatabaseManager;
import com.lutris.logging.LogChannel;

public class DODS {

    private static volatile DatabaseManager databaseManager;
    private static final LogChannel logChannel = new LogChannel("data");

    public static void registerDatabaseManager(DatabaseManager dm) {
        databaseManager = dm;
    }

    public static DatabaseManager getDatabaseManager() {
        return databaseManager;
    }

    public static LogChannel getLogChannel() {
        return logChannel;
    }

    /** One channel serves every thread. */
    public static LogChannel getLogChannel(Thread thread) {
        return logChannel;
    }
}
