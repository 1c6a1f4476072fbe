package runtimestub;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the tunnel runtime executables that the app starts as processes (libxray.so,
 * libqwdtt.so, libcottendns.so; their real ones are not available here): `<exe> -whitezia-config
 * <file>`. It reads the config the app wrote (Xray's "inbounds" with socks/http listeners, or
 * qWDTT's and CottenDNS's socks_port, socks_username, socks_password), listens on those ports and
 * forwards each connection for real,
 * directly to its destination: SOCKS5 CONNECT (with user/password when the config carries them)
 * and HTTP proxy (CONNECT and absolute-URI requests). It exits when its stdin closes, as the app
 * closes it to stop the runtime. A CottenDNS config's "resolvers" are each sent a DNS query for its
 * "domain" first; the lines around the markers tell the progress and which resolvers answered
 * ("WD_RESOLVERS candidates=<answered> fallbacks=<silent> active=<first answered>"), and with none
 * answering it ends as the real runtime does after its MTU tests.
 */
public final class TunnelRuntime {
    private final String protocol;
    private final String user;
    private final String pass;

    private TunnelRuntime(String protocol, String user, String pass) {
        this.protocol = protocol;
        this.user = user;
        this.pass = pass;
    }

    public static void main(String[] args) throws Exception {
        String path = null;
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("-whitezia-config")) path = args[i + 1];
        }
        JSONObject config = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        JSONArray inbounds = config.optJSONArray("inbounds");
        if (config.has("resolvers")) {
            System.out.println("WD_PROGRESS phase=resolvers percent=10");
            JSONArray resolvers = config.getJSONArray("resolvers");
            StringBuilder answered = new StringBuilder();
            StringBuilder silent = new StringBuilder();
            for (int i = 0; i < resolvers.length(); i++) {
                String resolver = resolvers.getString(i);
                StringBuilder list = answers(resolver, config.getString("domain")) ? answered : silent;
                list.append(list.length() == 0 ? "" : ",").append(resolver);
            }
            String active = answered.toString().split(",")[0];
            System.out.println("WD_RESOLVERS candidates=" + answered + " fallbacks=" + silent + " active=" + active);
            if (active.isEmpty()) {
                System.out.println("MTU tests failed: no valid connections");
                System.exit(1);
            }
        }
        if (inbounds == null) {
            String user = config.optString("socks_username", "");
            inbounds = new JSONArray().put(new JSONObject().put("listen", config.optString("listen_ip", "127.0.0.1")).put("port", config.getInt("socks_port"))
                    .put("protocol", "socks").put("settings", new JSONObject().put("auth", user.isEmpty() ? "noauth" : "password")
                            .put("accounts", new JSONArray().put(new JSONObject().put("user", user)
                                    .put("pass", config.optString("socks_password", ""))))));
        }
        for (int i = 0; i < inbounds.length(); i++) {
            JSONObject in = inbounds.getJSONObject(i);
            JSONObject settings = in.optJSONObject("settings");
            JSONObject account = settings == null || !"password".equals(settings.optString("auth"))
                    ? null : settings.getJSONArray("accounts").getJSONObject(0);
            String listen = in.optString("listen", "127.0.0.1");
            ServerSocket server = new ServerSocket(in.getInt("port"), 50, InetAddress.getByName(listen));
            TunnelRuntime runtime = new TunnelRuntime(in.getString("protocol"),
                    account == null ? null : account.getString("user"), account == null ? null : account.getString("pass"));
            start(() -> runtime.accept(server));
            System.out.println("[Info] " + runtime.protocol + " inbound listening on " + listen + ":" + server.getLocalPort());
        }
        if (config.has("resolvers")) {
            System.out.println("WD_PROGRESS phase=connected mode=" + config.optString("mode") + " percent=100");
        }
        System.out.println("[Warning] core: runtime started");
        System.out.flush();
        while (System.in.read() >= 0) {
        }
        System.exit(0);
    }

    /** Puts this stand-in into dir (a run's nativeLibraryDir) under the runtime executables' names. */
    public static void install(File dir) throws IOException {
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        for (String name : new String[]{"libxray.so", "libqwdtt.so", "libcottendns.so"}) {
            File exe = new File(dir, name);
            Files.write(exe.toPath(), ("#!/bin/sh\nexec '" + java + "' -cp '" + System.getProperty("java.class.path")
                    + "' runtimestub.TunnelRuntime \"$@\"\n").getBytes(StandardCharsets.UTF_8));
            exe.setExecutable(true);
        }
    }

    /** Whether the resolver ("host" or "host:port") answers a DNS query for the domain within 1.5 s. */
    private static boolean answers(String resolver, String domain) {
        int colon = resolver.lastIndexOf(':');
        String host = colon < 0 ? resolver : resolver.substring(0, colon);
        int port = colon < 0 ? 53 : Integer.parseInt(resolver.substring(colon + 1));
        java.io.ByteArrayOutputStream query = new java.io.ByteArrayOutputStream();
        query.write(new byte[]{0x57, 0x44, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0}, 0, 12);
        for (String label : domain.split("\\.")) {
            query.write(label.length());
            query.write(label.getBytes(StandardCharsets.US_ASCII), 0, label.length());
        }
        query.write(new byte[]{0, 0, 16, 0, 1}, 0, 5);
        try (java.net.DatagramSocket socket = new java.net.DatagramSocket()) {
            socket.setSoTimeout(1500);
            byte[] bytes = query.toByteArray();
            socket.send(new java.net.DatagramPacket(bytes, bytes.length, InetAddress.getByName(host), port));
            java.net.DatagramPacket answer = new java.net.DatagramPacket(new byte[512], 512);
            socket.receive(answer);
            return answer.getLength() >= 12 && answer.getData()[0] == 0x57 && answer.getData()[1] == 0x44;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static void start(Runnable body) {
        Thread thread = new Thread(body);
        thread.setDaemon(true);
        thread.start();
    }

    private void accept(ServerSocket server) {
        while (true) {
            try {
                Socket client = server.accept();
                start(() -> serve(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            if (protocol.equals("socks")) {
                socks(client, in, out);
            } else {
                // The HTTP path never looks at the inbound's "settings", so it asks for no
                // credentials even when accounts are configured, unlike Xray's http inbound, which
                // requires Basic proxy authorization when its accounts list is not empty.
                http(client, in, out);
            }
        } catch (IOException | RuntimeException e) {
            close(client);
        }
    }

    private void socks(Socket client, DataInputStream in, OutputStream out) throws IOException {
        byte[] methods = new byte[in.readUnsignedByte() == 5 ? in.readUnsignedByte() : 0];
        in.readFully(methods);
        int wanted = user == null ? 0 : 2;
        boolean offered = false;
        for (byte method : methods) offered |= method == wanted;
        out.write(new byte[]{5, (byte) (offered ? wanted : 0xff)});
        if (!offered) {
            close(client);
            return;
        }
        if (user != null) {
            in.readUnsignedByte();
            String name = new String(read(in, in.readUnsignedByte()), StandardCharsets.UTF_8);
            String password = new String(read(in, in.readUnsignedByte()), StandardCharsets.UTF_8);
            boolean ok = name.equals(user) && password.equals(pass);
            out.write(new byte[]{1, (byte) (ok ? 0 : 1)});
            if (!ok) {
                close(client);
                return;
            }
        }
        // The command byte head[1] is read but never checked, so BIND and UDP ASSOCIATE requests
        // are handled here as if they were CONNECT, unlike a SOCKS5 server following RFC 1928,
        // which acts on the requested command or refuses it with an error reply.
        byte[] head = read(in, 4);
        String host;
        switch (head[3]) {
            case 1: host = InetAddress.getByAddress(read(in, 4)).getHostAddress(); break;
            case 4: host = InetAddress.getByAddress(read(in, 16)).getHostAddress(); break;
            default: host = new String(read(in, in.readUnsignedByte()), StandardCharsets.US_ASCII);
        }
        int port = in.readUnsignedShort();
        Socket target;
        try {
            target = connect(host, port);
        } catch (IOException e) {
            out.write(new byte[]{5, 5, 0, 1, 0, 0, 0, 0, 0, 0});
            close(client);
            return;
        }
        out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
        relay(client, in, target);
    }

    private void http(Socket client, DataInputStream in, OutputStream out) throws IOException {
        StringBuilder head = new StringBuilder();
        while (!head.toString().endsWith("\r\n\r\n")) {
            int b = in.read();
            if (b < 0) throw new IOException("closed");
            head.append((char) b);
        }
        String[] request = head.substring(0, head.indexOf("\r\n")).split(" ");
        Socket target;
        if (request[0].equals("CONNECT")) {
            int colon = request[1].lastIndexOf(':');
            target = connect(request[1].substring(0, colon), Integer.parseInt(request[1].substring(colon + 1)));
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        } else {
            URI uri = URI.create(request[1]);
            target = connect(uri.getHost(), uri.getPort() < 0 ? 80 : uri.getPort());
            String path = uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            String line = request[0] + " " + path + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()) + " " + request[2];
            target.getOutputStream().write((line + head.substring(head.indexOf("\r\n"))).getBytes(StandardCharsets.ISO_8859_1));
        }
        relay(client, in, target);
    }

    private static Socket connect(String host, int port) throws IOException {
        Socket target = new Socket();
        target.connect(new InetSocketAddress(host, port), 10000);
        return target;
    }

    private static byte[] read(DataInputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return bytes;
    }

    /** Copies both ways until each side has ended. */
    private static void relay(Socket client, InputStream clientIn, Socket target) throws IOException {
        InputStream targetIn = target.getInputStream();
        start(() -> copy(clientIn, target));
        copy(targetIn, client);
    }

    private static void copy(InputStream from, Socket to) {
        byte[] buffer = new byte[16384];
        try {
            for (int n; (n = from.read(buffer)) >= 0; ) {
                to.getOutputStream().write(buffer, 0, n);
            }
            to.shutdownOutput();
        } catch (IOException e) {
            close(to);
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
