package unnamed;

/**
 * State of the app update shown on the main screen: idle, available, prompt, install, failed.
 */
public interface UpdateState {
}
