package unnamed;

import java.util.List;

/**
 * A use case as the camera keeps it: its settings, the callbacks to tell, and whether it is
 * attached to the camera and active.
 */
public final class UseCaseEntry {
    public final SessionSettings sessionSettings;
    public final UseCaseSettings useCaseSettings;
    public final StreamSettings streamSettings;
    public final List callbacks;
    public boolean attached;
    public boolean active;

    public UseCaseEntry(SessionSettings sessionSettings, UseCaseSettings useCaseSettings, StreamSettings streamSettings, List callbacks) {
        this.sessionSettings = sessionSettings;
        this.useCaseSettings = useCaseSettings;
        this.streamSettings = streamSettings;
        this.callbacks = callbacks;
    }
}
