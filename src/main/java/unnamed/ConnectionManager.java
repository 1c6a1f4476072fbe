package unnamed;

import android.net.Network;

import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocketFactory;

/** The HTTP probe client that DNS and egress probes send through. */
public final class ConnectionManager {
    public final HttpProbeClient httpClient = new HttpProbeClient(
            Executors.newCachedThreadPool(), (SSLSocketFactory) SSLSocketFactory.getDefault());

    public ConnectionManager(Network network) {
    }
}
