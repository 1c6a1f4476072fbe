package unnamed;

import java.util.ArrayList;

/**
 * Collects the session settings of the attached use cases, to set up one capture session for all.
 */
public final class SessionConfigCollector {
    public final ArrayList<SessionSettings> settings = new ArrayList<>();

    public void add(SessionSettings sessionSettings) {
        this.settings.add(sessionSettings);
    }
}
