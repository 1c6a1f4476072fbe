package unnamed;

/**
 * The effect behind a collected state: runs the producer block with the state it writes to, on
 * the effect's continuation.
 */
public final class StateCollectCoroutine implements ui0 {
    private final Object block;
    private final Object state;

    public StateCollectCoroutine(Object block, Object state, Object completion, int kind) {
        this.block = block;
        this.state = state;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return ((kotlin.jvm.functions.Function2) block).invoke(state, continuation);
    }
}
