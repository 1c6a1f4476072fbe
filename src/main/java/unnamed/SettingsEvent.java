package unnamed;

/** A change the settings screen asks for: which setting, and its new value. */
public final class SettingsEvent {
    public final String key;
    public final Object value;

    public SettingsEvent(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
