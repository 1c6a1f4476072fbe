package unnamed;

/** A probed target with its result. */
public final class ProbeEntry {
    public final Object target;
    public final Object outcome;

    public ProbeEntry(Object target, Object outcome) {
        this.target = target;
        this.outcome = outcome;
    }
}
