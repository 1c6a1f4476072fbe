/*
 * Probes one configured server and reports either a latency or a failure label to a waiting
 * coroutine. The host is resolved to all its addresses, which are tried in order within a shared
 * time budget. Each try is a TCP connect, plus a TLS handshake with SNI and HTTPS host checking
 * when security is "tls". The first success stops the loop and yields the elapsed milliseconds
 * with an empty label; a failure yields the exception's simple class name. The cancelled flag
 * stops further work, and the socket in use sits in the shared reference only while an attempt
 * runs.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.net.SocketFactory;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import kotlinx.coroutines.CancellableContinuation;

public final class ConnectAttempt implements Runnable {
    public final ConnectContext config;
    public final XrayClientConfig target;
    public final AtomicBoolean cancelled;
    public final AtomicReference socketRef;
    public final CancellableContinuation owner;

    public ConnectAttempt(ConnectContext context, XrayClientConfig targetConfig, AtomicBoolean cancelledFlag, AtomicReference socketHolder, CancellableContinuation owner) {
        this.config = context;
        this.target = targetConfig;
        this.cancelled = cancelledFlag;
        this.socketRef = socketHolder;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AtomicBoolean cancelled = this.cancelled;
        XrayClientConfig targetConfig = this.target;
        String serverName = targetConfig.serverName;
        int port = targetConfig.port;
        ConnectContext context = this.config;
        AtomicReference socketHolder = this.socketRef;
        long nanoTime = System.nanoTime();
        // This default remains when no attempt runs, such as an empty address list or a cancel or
        // timeout before the first try.
        ProbeResult result = new ProbeResult(null, "unreachable");

        try {
            InetAddress[] addresses = context.dialer.getAllByName(targetConfig.address);
            int addressCount = addresses.length;

            for (int addressIndex = 0; addressIndex < addressCount; addressIndex++) {
                InetAddress address = addresses[addressIndex];
                if (cancelled.get()) {
                    break;
                }

                // All addresses share one 3 second budget
                int remainingSocketTimeout = (int) (3000L - (System.nanoTime() - nanoTime) / 1000000L);
                // For example, 1200 ms already spent leaves 1800 ms, which is used as both the
                // read and connect timeout for this address; at 3000 ms or more the loop stops.
                if (remainingSocketTimeout <= 0) {
                    break;
                }

                try {
                    SocketFactory socketFactory = context.dialer.getSocketFactory();
                    Socket socket = socketFactory.createSocket();
                    // The socket is published before connect, so whoever holds the reference can
                    // reach it during the blocking call; the finally block takes it back out.
                    socketHolder.set(socket);

                    try {
                        if (!cancelled.get()) {
                            socket.setSoTimeout(remainingSocketTimeout);
                            socket.connect(new InetSocketAddress(address, port), remainingSocketTimeout);

                            if (targetConfig.security.equals("tls")) {
                                SocketFactory factory = SSLSocketFactory.getDefault();
                                SSLSocketFactory sslFactory = (SSLSocketFactory) factory;
                                // With autoClose set to true, closing the TLS socket also closes
                                // the plain socket under it.
                                SSLSocket tlsSocket = (SSLSocket) sslFactory.createSocket(socket, serverName, port, true);
                                socketHolder.set(tlsSocket);

                                try {
                                    if (!cancelled.get()) {
                                        int tlsRemainingTimeout = (int) (3000L - (System.nanoTime() - nanoTime) / 1000000L);
                                        // The timeout is clamped to at least 1 ms because a socket
                                        // timeout of 0 means wait forever.
                                        if (tlsRemainingTimeout < 1) {
                                            tlsRemainingTimeout = 1;
                                        }

                                        tlsSocket.setSoTimeout(tlsRemainingTimeout);
                                        SSLParameters sslParameters = tlsSocket.getSSLParameters();
                                        sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
                                        sslParameters.setServerNames(ListUtils.of(new SNIHostName(serverName)));
                                        tlsSocket.setSSLParameters(sslParameters);
                                        tlsSocket.startHandshake();
                                    }
                                } catch (Throwable handshakeError) {
                                    MathUtils.closeWithSuppressed(tlsSocket, handshakeError);
                                    throw handshakeError;
                                }
                                tlsSocket.close();
                            }

                            // A cancel that arrives after the connect keeps the previous result
                            // instead of recording a latency.
                            if (!cancelled.get()) {
                                Long millis = (System.nanoTime() - nanoTime) / 1000000L;
                                result = new ProbeResult(millis, "");
                            }
                        }
                    } catch (Throwable connectError) {
                        MathUtils.closeWithSuppressed(socket, connectError);
                        throw connectError;
                    }

                    MathUtils.closeWithSuppressed(socket, null);
                    if (result.latencyMillis != null) {
                        break;
                    }
                } catch (Exception attemptError) {
                    // If no address succeeds, the label of the last failed address is what
                    // remains.
                    result = new ProbeResult(null, attemptError.getClass().getSimpleName());
                } finally {
                    // This runs on every path, so the shared reference is emptied after each
                    // attempt.
                    Socket andSet = (Socket) socketHolder.getAndSet(null);
                    if (andSet != null) {
                        try {
                            andSet.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        } catch (Exception exception) {
            // Catches failures outside the per-address try, such as host resolution.
            result = new ProbeResult(null, exception.getClass().getSimpleName());
        }

        CancellableContinuation owner = this.owner;
        // Completes only while owner is active, so an owner in any other state is left untouched.
        if (owner.isActive()) {
            owner.resumeWith(result);
        }

    }
}
