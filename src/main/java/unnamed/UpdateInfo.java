package unnamed;

/** A release of the app offered by the update server: its version code and whether it is required. */
public final class UpdateInfo {
    public final int version;
    public final boolean mandatory;

    public UpdateInfo(int version, boolean mandatory) {
        this.version = version;
        this.mandatory = mandatory;
    }

    public boolean isMandatory() {
        return mandatory;
    }
}
