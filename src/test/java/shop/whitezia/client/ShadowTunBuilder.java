package shop.whitezia.client;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The TUN device under Robolectric, whose VpnService.Builder gives no interface: establish()
 * hands over a descriptor of a plain file, which the VPN service and tun2proxy hold as the TUN.
 */
@Implements(VpnService.Builder.class)
public class ShadowTunBuilder {
    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        File tun = File.createTempFile("tun", null);
        tun.deleteOnExit();
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
