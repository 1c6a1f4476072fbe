package unnamed;

/** The gesture a scrollable is driven by while it scrolls. */
public interface GestureScope {
}
