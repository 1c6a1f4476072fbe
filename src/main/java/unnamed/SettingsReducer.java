package unnamed;

/** Applies a settings event to the settings, giving the next settings. */
public interface SettingsReducer {
    WhiteZiaSettings reduce(SettingsEvent event, WhiteZiaSettings settings);
}
