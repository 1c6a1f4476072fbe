/*
 * Reads one request head from the client and opens a TCP connection to the SOCKS5 listener at
 * host:port. It then asks that listener, with the service's credentials, to connect to the
 * request's target. Bytes are relayed client to upstream on the calling thread and upstream to
 * client on a second thread, which is joined before upstream is closed. Failures before the relay
 * answer the client with 400 or 502.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import shop.whitezia.client.proxy.WhiteZiaProxyService;

/**
 * The local HTTP proxy: serves one client through the runtime's SOCKS5 listener at host:port. A
 * CONNECT request becomes a tunnel; any other request goes on with its absolute URL made relative
 * and its Proxy-* headers dropped.
 */
public final class HttpProxyHandler {
    public final WhiteZiaProxyService service;

    public HttpProxyHandler(WhiteZiaProxyService service) {
        this.service = service;
    }

    /** Serves the client; a client that goes away, a bad request or a server that closes ends it quietly. */
    public final void handle(BoundedSocketServer server, Socket client, String host, int port, String label, String tag) {
        // URI.create throws IllegalArgumentException for a malformed target, so a garbled request
        // line also ends here.
        try {
            serve(client, host, port, label, tag);
        } catch (IOException | IllegalArgumentException ignored) {
            // The client is gone or sent no request a proxy can read; the accept loop closes its
            // socket.
        }
    }

    private void serve(Socket client, String host, int port, String label, String tag) throws IOException {
        InputStream in = new BufferedInputStream(client.getInputStream());
        OutputStream out = client.getOutputStream();
        // The request line must split into exactly three parts (method, target, version),
        // otherwise the client gets 400 below.
        String[] request = readLine(in).split(" ");
        StringBuilder head = new StringBuilder();
        // Reads header lines up to the empty line that ends the head; Proxy-* and Connection
        // headers are dropped, matched case-insensitively, because a fixed Connection: close is
        // appended when forwarding.
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            if (!line.regionMatches(true, 0, "proxy-", 0, 6) && !line.regionMatches(true, 0, "connection:", 0, 11)) {
                head.append(line).append("\r\n");
            }
        }
        if (request.length != 3) {
            out.write("HTTP/1.1 400 Bad Request\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        boolean connect = request[0].equalsIgnoreCase("CONNECT");
        // A CONNECT target is host:port with no scheme, so the // prefix makes URI parse it as an
        // authority; for example h:443 gives host h and port 443.
        URI target = URI.create(connect ? "//" + request[1] : request[1]);
        // The path is made relative for forwarding; a URL with no path becomes /, and the raw
        // query keeps its encoding.
        String path = target.getRawPath() == null || target.getRawPath().isEmpty() ? "/" : target.getRawPath();
        if (target.getRawQuery() != null) {
            path += "?" + target.getRawQuery();
        }
        Socket upstream = new Socket();
        try {
            upstream.connect(new InetSocketAddress(host, port), 10000);
            // getPort is -1 when the target names no port, so the default is 443 for CONNECT and
            // 80 otherwise.
            socksConnect(upstream, target.getHost(), target.getPort() > 0 ? target.getPort() : connect ? 443 : 80,
                    service.socksUsername, service.socksPassword);
        } catch (IOException | RuntimeException e) {
            upstream.close();
            service.log(label + " [" + tag + "] " + request[1] + ": " + e.getMessage());
            out.write("HTTP/1.1 502 Bad Gateway\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        try {
            OutputStream upOut = upstream.getOutputStream();
            if (connect) {
                // After this reply the client's tunnel bytes pass through unread; a plain request
                // is instead rebuilt from its relative path and kept headers, with its body
                // following through the relay.
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            } else {
                upOut.write((request[0] + " " + path + " " + request[2] + "\r\n" + head + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            }
            Thread back = new Thread(() -> {
                try {
                    copy(upstream.getInputStream(), out);
                    // Half-closing tells the client the response has ended while its input can
                    // still be read.
                    client.shutdownOutput();
                } catch (IOException ignored) {
                    // The client side ends the relay.
                }
            }, "demoapp-http-proxy-relay");
            back.start();
            copy(in, upOut);
            // The request has ended, so the server is told by half-closing upstream; join then
            // waits for the response side to finish.
            upstream.shutdownOutput();
            back.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            upstream.close();
        }
    }

    /**
     * Asks the SOCKS5 server on socket to connect to targetHost:targetPort: without authentication,
     * or with user and password when user is not null.
     */
    static void socksConnect(Socket socket, String targetHost, int targetPort, String user, String password) throws IOException {
        OutputStream out = socket.getOutputStream();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // The greeting offers one method, 0 for no authentication or 2 for username and password,
        // and the server must choose exactly that one.
        int method = user == null ? 0 : 2;
        out.write(new byte[]{5, 1, (byte) method});
        if (in.readUnsignedByte() != 5 || in.readUnsignedByte() != method) {
            throw new IOException("SOCKS5 authentication refused");
        }
        if (user != null) {
            byte[] name = user.getBytes(StandardCharsets.UTF_8);
            byte[] secret = password.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream auth = new ByteArrayOutputStream();
            // The username/password step is version 1, then the name and the password, each
            // preceded by a one-byte length.
            auth.write(1);
            auth.write(name.length);
            auth.write(name, 0, name.length);
            auth.write(secret.length);
            auth.write(secret, 0, secret.length);
            out.write(auth.toByteArray());
            if (in.readUnsignedByte() != 1 || in.readUnsignedByte() != 0) {
                throw new IOException("SOCKS5 authentication refused");
            }
        }
        byte[] name = targetHost.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        // The CONNECT request is version 5, command 1, a reserved 0 and address type 3 (domain
        // name), followed by the name and a big-endian port; for example 443 is written as the
        // bytes 1 and 187.
        request.write(new byte[]{5, 1, 0, 3, (byte) name.length}, 0, 5);
        request.write(name, 0, name.length);
        request.write(targetPort >> 8);
        request.write(targetPort);
        out.write(request.toByteArray());
        in.readUnsignedByte();
        int reply = in.readUnsignedByte();
        in.readUnsignedByte();
        int type = in.readUnsignedByte();
        if (reply != 0) {
            throw new IOException("SOCKS5 connect failed: " + reply);
        }
        // Skips the bound address and its two-byte port: 4 bytes for IPv4 (type 1), 16 for IPv6
        // (type 4), otherwise a length byte followed by that many bytes.
        in.readFully(new byte[(type == 1 ? 4 : type == 4 ? 16 : in.readUnsignedByte()) + 2]);
    }

    /** One header line without its CRLF; end of stream ends the request. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        // CR is dropped, so both CRLF and a bare LF end a line; each byte becomes one char, as in
        // ISO-8859-1.
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("Connection closed in the request head");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[16384];
        // Copies until read returns -1, flushing after each chunk of up to 16384 bytes.
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
            out.flush();
        }
    }
}
