package unnamed;

public final class SourceWrapper extends SourceEntry {
    public final ProbeRule source;

    public SourceWrapper(ProbeRule source) {
        this.source = source;
    }
}
