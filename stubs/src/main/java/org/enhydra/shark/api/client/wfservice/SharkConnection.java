/*
 * Stand-in written for this project: a connection to the in-memory workflow engine stand-in.
 */
package org.enhydra.shark.api.client.wfservice;

import org.enhydra.shark.Shark;
import org.enhydra.shark.api.client.wfmc.wapi.WMConnectInfo;
import org.enhydra.shark.api.client.wfmodel.WfProcess;

public class SharkConnection {

    private final Shark engine;
    private WMConnectInfo info;

    public SharkConnection(Shark engine) {
        this.engine = engine;
    }

    public void connect(WMConnectInfo info) {
        this.info = info;
    }

    public void disconnect() {
        info = null;
    }

    /** The process under key; an unknown key or no connection is an error. */
    public WfProcess getProcess(String key) {
        if (info == null) {
            throw new IllegalStateException("Not connected");
        }
        WfProcess process = engine.findProcess(key);
        if (process == null) {
            throw new IllegalArgumentException("No process " + key);
        }
        return process;
    }
}
