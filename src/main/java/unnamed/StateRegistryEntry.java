package unnamed;

/**
 * An entry of the saved-state registry: the holder whose state it saves.
 */
public final class StateRegistryEntry {
    public MultiStateHolder stateHolder;
}
