package unnamed;

import java.util.Map;

/** The connection settings of one profile: the mode ("proxy" or "vpn") and the named options. */
public final class ProfileSettings {
    public final String mode;
    public final Map<String, String> options;

    public ProfileSettings(String mode, Map<String, String> options) {
        this.mode = mode;
        this.options = options;
    }
}
