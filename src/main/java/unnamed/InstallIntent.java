package unnamed;

import java.io.File;

/** The release is downloaded to source and waits for the system installer. */
public final class InstallIntent implements UpdateState {
    public final UpdateInfo info;
    public final File source;

    public InstallIntent(UpdateInfo info, File source) {
        this.info = info;
        this.source = source;
    }
}
