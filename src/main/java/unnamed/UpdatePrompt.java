package unnamed;

/** The user is asked whether to install the release. */
public final class UpdatePrompt implements UpdateState {
    public final UpdateInfo info;

    public UpdatePrompt(UpdateInfo info) {
        this.info = info;
    }
}
