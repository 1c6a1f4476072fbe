package unnamed;

/**
 * A device of the account as the account API reports it: its id (key), name, status ("active",
 * "pending"...) and whether it is active. Binding this phone answers with one too.
 */
public final class BindingResult {
    public final String key;
    public final String deviceName;
    public final String status;
    public final boolean active;

    public BindingResult(String key, String deviceName, String status, boolean active) {
        this.key = key;
        this.deviceName = deviceName;
        this.status = status;
        this.active = active;
    }
}
