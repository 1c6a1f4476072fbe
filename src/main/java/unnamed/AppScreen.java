package unnamed;

/** The tabs of the account screen. */
public enum AppScreen {
    HOME,
    DEVICES,
    PAYMENTS
}
