/*
 * Runs one of two tasks for a bounded proxy server, chosen by the constructor used. Mode 0 accepts
 * connections on a ServerSocket while the server is open, and mode 1 hands one accepted Socket to
 * HttpProxyHandler. The server's slots semaphore caps concurrent clients: the accept loop takes a
 * permit before starting a client thread, and the client task gives it back after handling,
 * together with unregistering the socket. Any Throwable from either mode is rethrown unchanged.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Semaphore;

public final class ProxyConnectionTask implements Supplier2 {
    /**
     * 0 selects the accept loop and 1 a single client; socket holds a ServerSocket or a Socket to
     * match.
     */
    public final int mode;
    public final Closeable socket;
    public final String host;
    public final int port;
    public final String label;
    public final HttpProxyHandler proxy;
    public final String tag;
    public final BoundedSocketServer server;

    public ProxyConnectionTask(BoundedSocketServer server, ServerSocket serverSocket, HttpProxyHandler proxy, String host, int port, String label, String tag) {
        this.mode = 0;
        this.server = server;
        this.socket = serverSocket;
        this.proxy = proxy;
        this.host = host;
        this.port = port;
        this.label = label;
        this.tag = tag;
    }

    @Override
    final public Object call() {
        try {
            switch (mode) {
                case 0: {
                    BoundedSocketServer server = this.server;
                    ServerSocket serverSocket = (ServerSocket) this.socket;
                    HttpProxyHandler proxy = this.proxy;
                    String host = this.host;
                    int port = this.port;
                    String label = this.label;
                    String tag = this.tag;
                    // open is only checked between accepts. Because accept blocks, a waiting loop
                    // ends only when accept throws IOException, for example when the server socket
                    // is closed.
                    while (server.open) {
                        Socket socket;
                        try {
                            socket = serverSocket.accept();
                        } catch (IOException unused) {
                            break;
                        }
                        socket.getClass();
                        Semaphore semaphore = server.slots;
                        // With no permit free, the new connection is closed at once and the loop
                        // keeps accepting.
                        if (!semaphore.tryAcquire()) {
                            socket.close();
                            continue;
                        }
                        // On success the permit passes to the client thread; if registration
                        // fails, the permit is returned just below instead.
                        if (server.register(socket)) {
                            NetworkUtils2.startThread("demoapp-http-proxy-client", new ProxyConnectionTask(proxy, server, socket, host, port, label, tag), 21);
                            continue;
                        }
                        semaphore.release();
                    }
                    return UnitResult.INSTANCE;
                }
                default: {
                    HttpProxyHandler proxy2 = this.proxy;
                    BoundedSocketServer server2 = this.server;
                    Semaphore semaphore2 = server2.slots;
                    Socket socket2 = (Socket) this.socket;
                    String host2 = this.host;
                    int port2 = this.port;
                    String label2 = this.label;
                    String tag2 = this.tag;
                    try {
                        proxy2.handle(server2, socket2, host2, port2, label2, tag2);
                        return UnitResult.INSTANCE;
                    } finally {
                        server2.unregister(socket2);
                        semaphore2.release();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Client-mode constructor, used by the accept loop for each registered socket.
     */
    public ProxyConnectionTask(HttpProxyHandler proxy, BoundedSocketServer server, Socket socket, String host, int port, String label, String tag) {
        this.mode = 1;
        this.proxy = proxy;
        this.server = server;
        this.socket = socket;
        this.host = host;
        this.port = port;
        this.label = label;
        this.tag = tag;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
