package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The runtime services as the controller stops them: the state each one saved ("proxy", "vpn"),
 * the local ports a runtime may still hold, the check whether one takes connections, the stop of
 * both services and the logs.
 */
public final class ServiceHost {
    public final Supplier2 runtimeEntries;
    public final Supplier2 listenPorts;
    public final kotlin.jvm.functions.Function1 canConnect;
    public final Supplier2 stopAll;
    public final kotlin.jvm.functions.Function1 appendLog;
    public final kotlin.jvm.functions.Function1 appendDebugLog;

    public ServiceHost(Supplier2 runtimeEntries, Supplier2 listenPorts, kotlin.jvm.functions.Function1 canConnect, Supplier2 stopAll,
                       kotlin.jvm.functions.Function1 appendLog, kotlin.jvm.functions.Function1 appendDebugLog) {
        this.runtimeEntries = runtimeEntries;
        this.listenPorts = listenPorts;
        this.canConnect = canConnect;
        this.stopAll = stopAll;
        this.appendLog = appendLog;
        this.appendDebugLog = appendDebugLog;
    }

    /** Stops both runtime services. */
    public void stopAll() {
        stopAll.invoke();
    }

    /**
     * Stops what an earlier session left running (a saved state still starting or ready, or a
     * runtime port that takes connections): true once none of the ports does, false if one stays
     * taken for 3 s.
     */
    public boolean stopPrevious() {
        boolean running = busyPort() != 0;
        for (ProfileEntry entry : (List<ProfileEntry>) runtimeEntries.invoke()) {
            appendDebugLog.invoke("Runtime " + entry.mode + ": " + entry.status);
            running |= "starting".equals(entry.status) || "ready".equals(entry.status);
        }
        if (!running) {
            return true;
        }
        stopAll();
        for (int i = 0; i < 30; i++) {
            if (busyPort() == 0) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        int port = busyPort();
        if (port != 0) {
            appendLog.invoke("Previous runtime still listens on port " + port);
        }
        return port == 0;
    }

    /** The first runtime port that takes connections, 0 for none. */
    private int busyPort() {
        for (Object port : (Set<?>) listenPorts.invoke()) {
            if ((Boolean) canConnect.invoke(port)) {
                return ((Number) port).intValue();
            }
        }
        return 0;
    }
}
