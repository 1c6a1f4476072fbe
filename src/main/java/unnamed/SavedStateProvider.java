package unnamed;

/**
 * Gives the state to save under its key (androidx's
 * {@link androidx.savedstate.SavedStateRegistry.SavedStateProvider}).
 */
public interface SavedStateProvider extends androidx.savedstate.SavedStateRegistry.SavedStateProvider {
}
