package unnamed;

import java.io.IOException;
import java.net.Socket;

/** Binds a probe's socket, before it connects, to the network with the given id. */
public interface ProbeSocketBinder {
    void bind(Socket socket, int networkId) throws IOException;
}
