package unnamed;

/** The weights of title and subtitle texts. */
public final class TextWeights {
    public static final FontWeight TITLE = FontWeight.SEMI_BOLD;
    public static final FontWeight SUBTITLE = FontWeight.MEDIUM;

    private TextWeights() {
    }
}
