/*
 * Stand-in written for this project: a process of the in-memory workflow engine stand-in, with
 * its variables by name.
 */
package org.enhydra.shark.api.client.wfmodel;

import java.util.Map;

public class WfProcess {

    private final WfProcessMgr manager;
    private final Map context;

    public WfProcess(WfProcessMgr manager, Map context) {
        this.manager = manager;
        this.context = context;
    }

    public Map process_context() {
        return context;
    }

    public WfProcessMgr manager() {
        return manager;
    }
}
