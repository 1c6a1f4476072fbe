package unnamed;

/** A node of the semantics tree with the properties set on it. */
public final class SemanticsEntry {
    public final SemanticsConfig config;

    public SemanticsEntry(SemanticsConfig config) {
        this.config = config;
    }
}
