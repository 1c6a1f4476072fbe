package unnamed;

/** An item that applies itself to an {@link ItemScope}. */
public interface ScopeItem {
    void applyTo(ItemScope scope);
}
