package unnamed;

/**
 * An iterator over linked entries that must be told when an entry leaves the map.
 */
public abstract class EntryRemovalListener {
    public abstract void onEntryRemoved(LinkedEntry entry);
}
