/*
 * Stand-in written for this project: the OR-mapper's access to its own XML configuration file.
 * This project has no such file, so there is no configuration and no property has a value.
 */
package org.enhydra.dods;

import org.enhydra.xml.XMLConfig;

public class Common {

    /** Null: no configuration file. */
    public static XMLConfig getDodsConf() {
        return null;
    }

    /** Null: without a configuration file no property is set. */
    public static String getDodsConfProperty(String name, String databaseType) {
        return null;
    }
}
