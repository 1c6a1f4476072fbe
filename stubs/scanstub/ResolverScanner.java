package scanstub;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the resolver scanner executable (its real one is not available):
 * args: resolver file, domain, timeout ms, attempts. For each resolver line ("host" or
 * "host:port") it sends an A query for the domain over UDP and prints "valid <resolver>" when a
 * NOERROR answer comes back, else "invalid <resolver>".
 */
public final class ResolverScanner {
    public static void main(String[] args) throws IOException {
        int timeout = Integer.parseInt(args[2]);
        int attempts = Integer.parseInt(args[3]);
        for (String line : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8)) {
            String resolver = line.trim();
            if (resolver.isEmpty()) continue;
            boolean ok = false;
            for (int i = 0; i < attempts && !ok; i++) {
                ok = answers(resolver, args[1], timeout);
            }
            System.out.println((ok ? "valid " : "invalid ") + resolver);
            System.out.flush();
        }
    }

    private static boolean answers(String resolver, String domain, int timeout) {
        int colon = resolver.lastIndexOf(':');
        String host = colon > 0 ? resolver.substring(0, colon) : resolver;
        int port = colon > 0 ? Integer.parseInt(resolver.substring(colon + 1)) : 53;
        byte[] query = new byte[512];
        int id = (int) (System.nanoTime() & 0xffff);
        query[0] = (byte) (id >> 8);
        query[1] = (byte) id;
        query[2] = 1;
        query[5] = 1;
        int n = 12;
        for (String label : domain.split("\\.")) {
            byte[] bytes = label.getBytes(StandardCharsets.US_ASCII);
            query[n++] = (byte) bytes.length;
            System.arraycopy(bytes, 0, query, n, bytes.length);
            n += bytes.length;
        }
        query[n++] = 0;
        query[n++] = 0;
        query[n++] = 1;
        query[n++] = 0;
        query[n++] = 1;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeout);
            socket.connect(InetAddress.getByName(host), port);
            socket.send(new DatagramPacket(query, n));
            DatagramPacket reply = new DatagramPacket(new byte[512], 512);
            socket.receive(reply);
            byte[] b = reply.getData();
            return reply.getLength() >= 12 && b[0] == query[0] && b[1] == query[1] && (b[2] & 0x80) != 0 && (b[3] & 0x0f) == 0;
        } catch (IOException e) {
            return false;
        }
    }
}
