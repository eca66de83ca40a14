/*
 * Stand-in written for this project: the application server's configuration, which no registry
 * serves. It holds the "key = value" lines of a configuration file; a section is the set of keys
 * under a dotted prefix, with that prefix taken off.
 */
package com.lutris.util;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class Config {

    private final Properties props;

    public Config(Properties props) {
        this.props = props;
    }

    /** Reads a configuration file of "key = value" lines. */
    public static Config load(String fileName) throws ConfigException {
        Properties p = new Properties();
        try (Reader in = new FileReader(fileName)) {
            p.load(in);
        } catch (IOException e) {
            throw new ConfigException("Cannot read " + fileName + ": " + e.getMessage());
        }
        return new Config(p);
    }

    /** The keys under "name." with that prefix removed; a section with no key is an error. */
    public Config getSection(String name) throws ConfigException {
        Properties section = new Properties();
        String prefix = name + ".";
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith(prefix)) {
                section.setProperty(key.substring(prefix.length()), props.getProperty(key));
            }
        }
        if (section.isEmpty()) {
            throw new ConfigException("No section " + name);
        }
        return new Config(section);
    }

    public String getString(String key) throws ConfigException {
        String value = props.getProperty(key);
        if (value == null) {
            throw new ConfigException("No value for " + key);
        }
        return value.trim();
    }

    public String getString(String key, String defaultValue) {
        String value = props.getProperty(key);
        return value == null ? defaultValue : value.trim();
    }

    public int getInt(String key) throws ConfigException {
        try {
            return Integer.parseInt(getString(key));
        } catch (NumberFormatException e) {
            throw new ConfigException("Not a number for " + key);
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) throws ConfigException {
        String value = getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(value);
        }
        throw new ConfigException("Not a boolean for " + key + ": " + value);
    }
}
