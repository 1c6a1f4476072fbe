package unnamed;

import android.net.Network;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Tells whether a transport address takes a TCP connection over the given network before the
 * deadline (System.nanoTime). The socket being tried is kept in {@code socketRef}, so cancelling
 * the lookup can close it.
 */
public final class Prober {
    public final long deadlineNanos;
    public final Network network;
    public final AtomicReference socketRef;

    public Prober(long deadlineNanos, Network network, AtomicReference socketRef, XrayDnsContext dnsContext) {
        this.deadlineNanos = deadlineNanos;
        this.network = network;
        this.socketRef = socketRef;
    }

    public Boolean probe(InetAddress address, int port) {
        long remainingMillis = TimeUnit.NANOSECONDS.toMillis(deadlineNanos - System.nanoTime());
        if (remainingMillis <= 0) {
            return false;
        }
        Socket socket = null;
        try {
            socket = network.getSocketFactory().createSocket();
            socketRef.set(socket);
            socket.connect(new InetSocketAddress(address, port), (int) Math.min(remainingMillis, Integer.MAX_VALUE));
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            socketRef.compareAndSet(socket, null);
            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
