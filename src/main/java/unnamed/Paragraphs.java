package unnamed;

/** The draw style text takes when its style names none: filled glyphs. */
public final class Paragraphs {
    public static final DrawStyle DEFAULT = new Fill();

    private Paragraphs() {
    }

    /** Glyphs filled, not stroked. */
    private static final class Fill implements DrawStyle {
    }
}
