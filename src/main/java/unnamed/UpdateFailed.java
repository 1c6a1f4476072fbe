package unnamed;

/** The check, download or install failed; info is the release it was for, if any. */
public final class UpdateFailed implements UpdateState {
    public final UpdateInfo info;
    public final String message;

    public UpdateFailed(UpdateInfo info, String message) {
        this.info = info;
        this.message = message;
    }
}
