/*
 * Stand-in written for this project: who connects to the in-memory workflow engine stand-in,
 * which has no users and checks none of these.
 */
package org.enhydra.shark.api.client.wfmc.wapi;

public class WMConnectInfo {

    public WMConnectInfo(String user, String password, String engineName, String scheme) {
    }
}
