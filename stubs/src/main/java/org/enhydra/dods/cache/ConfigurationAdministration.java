/*
 * Stand-in written for this project: the OR-mapper's administration of a data-object class's
 * caches: its table settings, whether caching is off, and each cache (0: data, 1: queries).
 */
package org.enhydra.dods.cache;

public interface ConfigurationAdministration {

    TableConfiguration getTableConfiguration();

    boolean isDisabled();

    CacheAdministration getCacheAdministration(int which);
}
