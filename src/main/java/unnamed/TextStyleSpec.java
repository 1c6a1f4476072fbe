package unnamed;

/** The state a lazy list keeps across measures; layoutState animates its items' placement. */
public final class TextStyleSpec {
    public final Object layoutState;

    public TextStyleSpec(Object layoutState) {
        this.layoutState = layoutState;
    }
}
