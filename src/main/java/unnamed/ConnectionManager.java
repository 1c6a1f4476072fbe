package unnamed;

import android.net.Network;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocketFactory;

/** The HTTP probe client that DNS and egress probes send through. */
public final class ConnectionManager {
    private static final Executor CALLS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "http-probe-call");
        thread.setDaemon(true);
        return thread;
    });

    public final HttpProbeClient httpClient = new HttpProbeClient(CALLS, (SSLSocketFactory) SSLSocketFactory.getDefault());

    /** Binds a probe socket to the network the manager was made for (null: the socket keeps the default route). */
    public final ProbeSocketBinder socketBinder;

    public ConnectionManager(Network network) {
        this.socketBinder = (socket, networkId) -> {
            if (network != null) {
                network.bindSocket(socket);
            }
        };
    }
}
