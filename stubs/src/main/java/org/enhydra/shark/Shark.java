/*
 * Stand-in written for this project: a plain in-memory workflow engine in place of the one no
 * registry serves. It runs no process definitions; a caller puts a process in under its key with
 * putProcess, and connections read it back.
 */
package org.enhydra.shark;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.enhydra.shark.api.client.wfmodel.WfProcess;
import org.enhydra.shark.api.client.wfservice.SharkConnection;

public class Shark {

    private static final Shark INSTANCE = new Shark();

    private final Map<String, WfProcess> processes = new ConcurrentHashMap<>();

    public static Shark getInstance() {
        return INSTANCE;
    }

    public SharkConnection getSharkConnection() {
        return new SharkConnection(this);
    }

    public void putProcess(String key, WfProcess process) {
        processes.put(key, process);
    }

    /** The process under key, or null. */
    public WfProcess findProcess(String key) {
        return processes.get(key);
    }
}
