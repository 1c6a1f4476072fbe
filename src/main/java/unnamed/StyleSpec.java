package unnamed;

/** A span style's font style: 0 normal, 1 italic. */
public final class StyleSpec {
    public final int value;

    public StyleSpec(int value) {
        this.value = value;
    }
}
