package unnamed;

/**
 * The transport a connection uses, as stored in the settings' transportMode.
 */
public enum NetworkRoutingMode {
    AUTO("auto"),
    XRAY("xray"),
    QWDTT("qwdtt"),
    DNS("dns");

    public final String value;

    NetworkRoutingMode(String value) {
        this.value = value;
    }
}
