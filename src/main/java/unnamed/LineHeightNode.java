/*
 * Holds one int, and its equality and hash depend only on that int.
 */
package unnamed;

/** A span style's font style: 0 normal, 1 italic. */
public final class LineHeightNode {
    public final int value;

    public LineHeightNode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineHeightNode && ((LineHeightNode) other).value == this.value;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, which keeps hashCode consistent with equals.
        return this.value;
    }
}
