/*
 * Tracks the sockets accepted by a server socket so that one close call can shut the listener and
 * every tracked connection. A socket is added with register and dropped with unregister. register,
 * close and unregister all lock the same monitor, so the set is never changed while close walks
 * it. Once close has run, register closes any socket it is given instead of tracking it.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashSet;
import java.util.concurrent.Semaphore;

public final class BoundedSocketServer implements Closeable {

    public final ServerSocket serverSocket;
    /**
     * Created with 64 permits.
     */
    public final Semaphore slots;
    /**
     * Raw set of Socket objects, read and changed only while holding this object's monitor;
     * insertion order decides the order close shuts them.
     */
    public final LinkedHashSet sockets;
    /**
     * Volatile so that a reader outside the monitor sees close's write.
     */
    public volatile boolean open;

    public BoundedSocketServer(ServerSocket serverSocket) {
        this.serverSocket = serverSocket;
        this.slots = new Semaphore(64);
        this.sockets = new LinkedHashSet<>();
        this.open = true;
    }

    public final boolean register(Socket socket) throws IOException {
        // Locks the same monitor as the synchronized close, so a socket is either added before
        // close empties the set or rejected after it.
        synchronized (this) {
            if (open) {
                sockets.add(socket);
                return true;
            }
            // The socket is closed here rather than left to the caller; a false return means it is
            // already closed and must not be used.
            socket.close();
            return false;
        }
    }

    @Override
    public final synchronized void close() {
        // Cleared first, so any register that runs after this call rejects its socket.
        open = false;
        try {
            serverSocket.close();
        } catch (Throwable ignored) {
        }

        for (Object obj : sockets) {
            Socket socket = (Socket) obj;
            try {
                socket.close();
            } catch (Throwable ignored2) {
            }
        }

        // Emptied after the loop so the closed sockets are no longer held.
        sockets.clear();
    }

    /**
     * Removes the socket before closing it; a socket that was never registered is still closed.
     */
    public final synchronized void unregister(Socket socket) {
        sockets.remove(socket);
        try {
            socket.close();
        } catch (Throwable ignored) {
        }
    }
}
