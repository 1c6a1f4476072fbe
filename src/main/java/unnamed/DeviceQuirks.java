package unnamed;

/**
 * QuirkRegistry under the name the capture request monitor uses.
 */
public final class DeviceQuirks {
    public static final QuirkSet quirks = QuirkRegistry.deviceQuirks;

    private DeviceQuirks() {
    }
}
