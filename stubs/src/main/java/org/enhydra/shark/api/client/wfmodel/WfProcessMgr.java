/*
 * Stand-in written for this project: the process manager (the process definition) of a process
 * in the in-memory workflow engine stand-in, with the Java class name of each variable.
 */
package org.enhydra.shark.api.client.wfmodel;

import java.util.Map;

public class WfProcessMgr {

    private final String name;
    private final Map signature;

    public WfProcessMgr(String name, Map signature) {
        this.name = name;
        this.signature = signature;
    }

    public String name() {
        return name;
    }

    public Map context_signature() {
        return signature;
    }
}
