package unnamed;

/** A newer release was found. */
public final class UpdateAvailable implements UpdateState {
    public final UpdateInfo info;

    public UpdateAvailable(UpdateInfo info) {
        this.info = info;
    }
}
