/*
 * Stand-in written for this project: the OR-mapper's driver-specific handling of a logical
 * database. The H2 driver needs none, so the type has no members.
 */
package org.enhydra.dods;

public class DriverDependencies {
}
