/*
 * Stand-in written for this project: the OR-mapper's statistics of a data-object class, counting
 * its statements and lazy loads.
 */
package org.enhydra.dods.statistics;

public interface Statistics {

    void incrementLazyLoadingNum();

    void incrementInsertNum();

    void incrementUpdateNum();

    void incrementDeleteNum();
}
