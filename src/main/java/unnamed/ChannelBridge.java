package unnamed;

/**
 * Colours the account and device screens read from the current theme.
 */
public final class ChannelBridge {
    public static long mutedColor(Object composer) {
        return Theme.color(Theme.MUTED, ComposerAdapter.real(composer), 0);
    }

    public static long secondaryColor(Object composer) {
        return Theme.color(Theme.MUTED, ComposerAdapter.real(composer), 0);
    }

    public static long dividerColor(Object composer) {
        return Theme.color(Theme.ON_SURFACE, ComposerAdapter.real(composer), 0);
    }

    public static long accentColor(Object composer) {
        return Theme.color(Theme.PRIMARY, ComposerAdapter.real(composer), 0);
    }

    public static long primaryColor(Object composer) {
        return Theme.color(Theme.PRIMARY, ComposerAdapter.real(composer), 0);
    }

    public static long panelColor(Object composer) {
        return Theme.color(Theme.SURFACE_VARIANT, ComposerAdapter.real(composer), 0);
    }

    /** The battery warning's tint: the theme's error colour. */
    public static long rememberSaved(Object composer) {
        return Theme.color(Theme.ERROR, ComposerAdapter.real(composer), 0);
    }

    // (m1: Xray's DNS bootstrap)
    /** The active network when it is a physical one with internet, else the first such network; null when there is none. */
    public static android.net.Network findPhysicalNetwork(android.net.ConnectivityManager manager) {
        android.net.Network active = manager.getActiveNetwork();
        java.util.List<android.net.Network> networks = new java.util.ArrayList<>();
        if (active != null) {
            networks.add(active);
        }
        networks.addAll(java.util.Arrays.asList(manager.getAllNetworks()));
        for (android.net.Network network : networks) {
            android.net.NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities != null && !capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN)
                    && capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return network;
            }
        }
        return null;
    }
}
