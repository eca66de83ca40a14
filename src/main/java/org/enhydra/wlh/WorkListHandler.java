package org.enhydra.wlh;

import com.lutris.appserver.server.Application;
import com.lutris.appserver.server.ApplicationException;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.sql.DatabaseManager;
import com.lutris.logging.LogChannel;
import com.lutris.util.Config;

import org.enhydra.dods.DODS;

/**
 * Base of the wizard application: at startup it registers the database manager of the
 * configuration's DatabaseManager section, which the data objects use.
 */
public class WorkListHandler implements Application {

    private final LogChannel logChannel = new LogChannel(getClass().getSimpleName());

    public void startup(Config appConfig) throws ApplicationException {
        try {
            DODS.registerDatabaseManager(
                new DatabaseManager(appConfig.getSection("DatabaseManager")));
        } catch (Exception e) {
            throw new ApplicationException("Cannot start the database manager", e);
        }
    }

    /** Nothing to do before a page: every request goes on to its page. */
    public boolean requestPreprocessor(HttpPresentationComms comms) throws Exception {
        return false;
    }

    public LogChannel getLogChannel() {
        return logChannel;
    }
}
