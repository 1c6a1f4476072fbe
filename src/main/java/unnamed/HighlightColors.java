package unnamed;

/** A highlight colour (packed colour value) provided as a composition local default. */
public final class HighlightColors {
    public final long color;

    public HighlightColors(long color) {
        this.color = color;
    }
}
