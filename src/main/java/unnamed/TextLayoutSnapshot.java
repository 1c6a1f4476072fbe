/*
 * Wraps a text's last finished layout; a new layout needs a new snapshot.
 */
package unnamed;

/** A text's last layout. */
public final class TextLayoutSnapshot {
    public final TextLayoutResult layout;

    public TextLayoutSnapshot(TextLayoutResult layout) {
        this.layout = layout;
    }
}
