package unnamed;

/** A laid-out node's size: whole pixels packed (width high, height low). */
public final class InsetsValue {
    public final long size;

    public InsetsValue(long size) {
        this.size = size;
    }
}
