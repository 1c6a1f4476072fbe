package unnamed;

/**
 * The battery alert icon, built on first use.
 */
public final class BatteryIcons {
    public static VectorIcon batteryAlertIcon;
}
