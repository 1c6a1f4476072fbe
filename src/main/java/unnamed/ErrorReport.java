package unnamed;

/** What an uncaught exception is reported with: where it happened (kind 9: a request's context, in its owner's). */
public final class ErrorReport {
    public final int kind;
    public final Object context;
    public final Object owner;

    public ErrorReport(int kind, Object context, Object owner) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public String toString() {
        return "Uncaught exception in " + this.context + " (owner " + this.owner + ")";
    }
}
