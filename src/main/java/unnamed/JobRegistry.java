package unnamed;

/**
 * The ordered set of live slots, kept as one state: its first and last slot (AppState.sentinel
 * when empty) and per slot its neighbours.
 */
public final class JobRegistry {
    public static final StateCell stateFlow = new ConflatedStateFlow(new JobState(AppState.sentinel, AppState.sentinel, HashTrieMap.EMPTY));

    private JobRegistry() {
    }
}
