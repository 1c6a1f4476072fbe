/*
 * Hands out paints, each a new anti-aliased PaintSpec.
 */
package unnamed;

/** Makes paints. */
public final class PaintFactory {
    private PaintFactory() {
    }

    public static CanvasPaint create() {
        return new PaintSpec();
    }
}
