package unnamed;

/** What keeps the subcomposed slots of a layout node. */
public interface NodeEntryProvider {
    NodeEntryState state();
}
