package unnamed;

/**
 * Where a node is placed ahead of layout: its size (a Size2 state) and the scope it is placed in.
 */
public final class PlacementDelegate {
    public final ObservableState size;
    public final ScopeState scope;

    public PlacementDelegate(ObservableState size, ScopeState scope) {
        this.size = size;
        this.scope = scope;
    }
}
