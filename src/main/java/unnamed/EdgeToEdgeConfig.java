package unnamed;

import androidx.activity.EdgeToEdge;

/**
 * Shared edge-to-edge settings: androidx's default scrims and the implementation picked once for
 * the device.
 */
public final class EdgeToEdgeConfig {
    public static final int defaultLightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int defaultDarkScrim = EdgeToEdge.getDefaultDarkScrim();
    public static EdgeToEdgeImpl impl;

    private EdgeToEdgeConfig() {
    }
}
