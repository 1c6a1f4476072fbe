package unnamed;

/** The node of a ValueModifier: the window insets it lays out by; a new value redoes its layout. */
public final class StickyNodeState extends ModifierNode implements RefreshTarget {
    public Identity value;

    public StickyNodeState(Identity value) {
        this.value = value;
    }

    public void invalidate() {
        UrlUtils.invalidate(this);
    }
}
