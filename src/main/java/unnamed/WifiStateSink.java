package unnamed;

/**
 * Writes each value it gets into its state (the Wi-Fi flag of the main screen, the text of a
 * settings field); kind only tells the call sites apart.
 */
public final class WifiStateSink implements SuspendFunction1 {
    public final MutableState state;
    public final int kind;

    public WifiStateSink(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
