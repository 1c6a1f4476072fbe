package unnamed;

/** A release of the app offered by the update server: its version code, whether it is required, and
 * where its file is. */
public final class UpdateInfo {
    public final int version;
    public final boolean mandatory;
    public final String url;

    public UpdateInfo(int version, boolean mandatory, String url) {
        this.version = version;
        this.mandatory = mandatory;
        this.url = url;
    }

    public boolean isMandatory() {
        return mandatory;
    }
}
