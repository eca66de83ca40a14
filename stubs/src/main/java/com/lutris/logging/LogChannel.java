/*
 * Stand-in written for this project: the application server's log channel, which no registry
 * serves. It writes each line with its level to standard error.
 */
package com.lutris.logging;

import java.io.PrintWriter;

public class LogChannel {

    private final String name;

    public LogChannel(String name) {
        this.name = name;
    }

    public void write(int level, String msg) {
        System.err.println(name + " [" + level + "] " + msg);
    }

    public void write(int level, String msg, Throwable t) {
        write(level, msg + " " + t);
        t.printStackTrace(getLogWriter(level));
    }

    public PrintWriter getLogWriter(int level) {
        return new PrintWriter(System.err, true);
    }
}
