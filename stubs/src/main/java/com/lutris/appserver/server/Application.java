/*
 * Stand-in written for this project: what the stand-in application server calls on the
 * application class named in the configuration.
 */
package com.lutris.appserver.server;

import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.logging.LogChannel;
import com.lutris.util.Config;

public interface Application {

    /** Called once, with the whole configuration, before the first request. */
    void startup(Config appConfig) throws ApplicationException;

    /** Called before each page; true means the request has already been answered. */
    boolean requestPreprocessor(HttpPresentationComms comms) throws Exception;

    LogChannel getLogChannel();
}
