package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Finds DNS resolvers: asks a host on the given network whether it answers a DNS query.
 * The port probed is 53 unless the settings point it elsewhere.
 */
public final class ResolverDiscovery {
    public int port = 53;
    public int timeoutMs = 1500;

    /** True when host answers (on network; null: the default one) a root NS query over UDP with NOERROR. */
    public boolean answers(String host, Network network) {
        int id = ThreadLocalRandom.current().nextInt(0x10000);
        byte[] query = {(byte) (id >> 8), (byte) id, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 1};
        try (DatagramSocket socket = new DatagramSocket()) {
            if (network != null) {
                network.bindSocket(socket);
            }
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

    // Resolver modes

    /** The resolver mode a settings string names (trimmed, any case); anything else is AUTO. */
    public static ResolverMode parseMode(String value) {
        for (ResolverMode mode : ResolverMode.values()) {
            if (mode.value.equalsIgnoreCase(value.trim())) {
                return mode;
            }
        }
        return ResolverMode.AUTO;
    }

    public static ResolverMode fromKey(String key) {
        return parseMode(key);
    }

    // DNS discovery

    /** The resolver database's address (the `url` of the `resolver_db` preferences); null: none. */
    public volatile String databaseUrl;

    /** The networks a local scan may use (NetworkFunction kind 0: no VPN, and internet). */
    public List<Network> findUsableNetworks(ConnectivityManager connectivity) {
        List<Network> usable = new ArrayList<>();
        for (Network network : connectivity.getAllNetworks()) {
            if ((Boolean) new NetworkFunction(connectivity, 0).apply(network)) {
                usable.add(network);
            }
        }
        return usable;
    }

    /**
     * The database's resolvers of the carrier (its list as AppHelpers.parseOperatorList accepts it)
     * that answer on one of the networks, at most four; none without a database or a readable list.
     */
    public List<String> fetchResolvers(String carrier, List<Network> networks, kotlin.jvm.functions.Function1 status) {
        List<String> found = new ArrayList<>();
        if (databaseUrl == null) {
            return found;
        }
        String body;
        try {
            java.net.URLConnection connection = new URL(databaseUrl).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            try (java.io.InputStream in = connection.getInputStream()) {
                body = new String(kotlin.io.ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return found;
        }
        for (Object item : AppHelpers.parseOperatorList(body, System.currentTimeMillis()).entries) {
            OperatorEntry entry = (OperatorEntry) item;
            for (Network network : networks) {
                if (found.size() < 4 && entry.code.equals(carrier) && answers(entry.address, network)) {
                    found.add(entry.address);
                    break;
                }
            }
        }
        return found;
    }
}
