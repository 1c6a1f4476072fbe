package unnamed;

/**
 * Wraps a two-argument function (the merger of an alignment line's values). All behaviour comes
 * from LambdaWrapper.
 */
public final class Backoff extends LambdaWrapper {
    public Backoff(SuspendFunction2 function) {
        super(function);
    }
}
