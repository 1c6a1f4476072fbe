package unnamed;

/** One font of a family, with the weight it is drawn at. */
public final class FontEntry {
    public final FontWeight weight;

    public FontEntry(FontWeight weight) {
        this.weight = weight;
    }
}
