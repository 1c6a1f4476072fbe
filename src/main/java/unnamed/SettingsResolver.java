package unnamed;

/** Fills in the defaults of a profile's settings. */
public final class SettingsResolver {
    private SettingsResolver() {
    }

    /** A missing or blank mode is "proxy"; any other mode is kept in lower case. */
    public static ProfileSettings resolve(ProfileSettings settings) {
        String mode = settings.mode == null || settings.mode.trim().isEmpty() ? "proxy" : settings.mode.trim().toLowerCase(java.util.Locale.ROOT);
        return new ProfileSettings(mode, settings.options);
    }
}
