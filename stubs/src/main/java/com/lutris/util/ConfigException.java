/*
 * Stand-in written for this project: the configuration error of the application server's
 * configuration reader, which no registry serves.
 */
package com.lutris.util;

public class ConfigException extends Exception {

    public ConfigException(String msg) {
        super(msg);
    }
}
