package unnamed;

/**
 * The full-battery charging icon, built on first use.
 */
public final class ChargingIcons {
    public static VectorIcon batteryChargingFullIcon;
}
