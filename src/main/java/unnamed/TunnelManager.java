package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * The tunnel of the active profile as the settings jobs see it: its state, its server config,
 * the directory its runtimes are prepared in, and its log.
 */
public final class TunnelManager {
    /** Runs of white space, folded to one space in each log line. */
    public static final NetworkState logPattern = new NetworkState("\\s+");

    /** The tunnel's status. */
    public static final class State {
        public final ConnectionState status;

        public State(ConnectionState status) {
            this.status = status;
        }
    }

    public final Context context;
    public final String serverConfig;
    public final File runtimeSource;
    public String activeProfileId;
    public State state = new State(ConnectionState.DISCONNECTED);

    public TunnelManager(Context context, String serverConfig, File runtimeSource) {
        this.context = context;
        this.serverConfig = serverConfig;
        this.runtimeSource = runtimeSource;
    }

    public State getState() {
        return state;
    }

    public void log(String line) {
        Log.i("TunnelManager", logPattern.replace(line, " "));
    }

    public void logError(String profileId, String message) {
        Log.e("TunnelManager", "[" + profileId + "] " + logPattern.replace(message, " "));
    }
}
