package unnamed;

import android.net.Network;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Finds DNS resolvers: asks a host on the given network whether it answers a DNS query.
 * The port probed is 53 unless the settings point it elsewhere.
 */
public final class ResolverDiscovery {
    public int port = 53;
    public int timeoutMs = 1500;

    /** True when host answers a root NS query over UDP with NOERROR. */
    public boolean answers(String host, Network network) {
        int id = ThreadLocalRandom.current().nextInt(0x10000);
        byte[] query = {(byte) (id >> 8), (byte) id, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 1};
        try (DatagramSocket socket = new DatagramSocket()) {
            network.bindSocket(socket);
            socket.setSoTimeout(timeoutMs);
            InetAddress address = InetAddress.getByName(host);
            socket.connect(address, port);
            socket.send(new DatagramPacket(query, query.length));
            DatagramPacket reply = new DatagramPacket(new byte[512], 512);
            socket.receive(reply);
            byte[] b = reply.getData();
            return reply.getLength() >= 12 && (b[0] & 0xff) == (id >> 8) && (b[1] & 0xff) == (id & 0xff)
                    && (b[2] & 0x80) != 0 && (b[3] & 0x0f) == 0;
        } catch (IOException e) {
            return false;
        }
    }

    // Resolver modes (helper k6)

    /** The resolver mode a settings string names (trimmed, any case); anything else is AUTO. */
    public static ResolverMode parseMode(String value) {
        for (ResolverMode mode : ResolverMode.values()) {
            if (mode.value.equalsIgnoreCase(value.trim())) {
                return mode;
            }
        }
        return ResolverMode.AUTO;
    }

    // (issue 9, k5)
    public static ResolverMode fromKey(String key) {
        return parseMode(key);
    }
}
