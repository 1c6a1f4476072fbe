package updatestub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's update server (used by the tests): an HTTP server on loopback that answers
 * /release.json with the release's metadata (version_code, mandatory, url) and /release.zip with
 * the release's file, a small zip archive it makes itself. failDownloads makes that many file
 * requests answer 500.
 */
public final class UpdateServer implements Closeable {
    private final HttpServer server;
    public final byte[] file;
    public final int versionCode;
    public volatile int failDownloads;

    public UpdateServer(int versionCode) throws IOException {
        this.versionCode = versionCode;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("release.txt"));
            zip.write(("release " + versionCode + "\n").getBytes(StandardCharsets.UTF_8));
        }
        file = bytes.toByteArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/release.json", exchange -> send(exchange, 200,
                ("{\"version_code\":" + this.versionCode + ",\"mandatory\":false,\"url\":\"release.zip\"}").getBytes(StandardCharsets.UTF_8)));
        server.createContext("/release.zip", exchange -> {
            if (failDownloads > 0) {
                failDownloads--;
                send(exchange, 500, new byte[0]);
            } else {
                send(exchange, 200, file);
            }
        });
        server.start();
    }

    /** The metadata's address, the app's update server setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/release.json";
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
