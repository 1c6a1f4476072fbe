package unnamed;

/**
 * Holds the app's settings (WhiteZiaSettings) and says whether they are still loading.
 */
public interface SettingsStateHolder {

    boolean isLoading();

    WhiteZiaSettings getState();
}
