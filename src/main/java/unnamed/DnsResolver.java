/*
 * Obtains the system connectivity service from the given context, creates a connection manager
 * with a null argument, and holds a fixed 32-byte array as a shared constant.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class DnsResolver {
    public static final byte[] DNS_QUERY;
    public final ConnectivityManager connectivityManager;
    public final ConnectionManager resolver;

    public DnsResolver(Context context) {
        // getSystemService can return null, and the cast keeps that null in connectivityManager.
        Object systemService = context.getSystemService(ConnectivityManager.class);
        this.connectivityManager = (ConnectivityManager) systemService;
        this.resolver = new ConnectionManager(null);
    }

    static {
        DNS_QUERY = new byte[]{0x42, 0x24, 0x01, 0x00, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x0a, 0x63, 0x6c, 0x6f, 0x75, 0x64, 0x66, 0x6c, 0x61, 0x72, 0x65, 0x03, 0x63, 0x6f, 0x6d, 0x00, 0x00, 0x01, 0x00, 0x01};
    }
}
