package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * A value computed from an input and kept in two states, its source's and the current one
 * (ResolverDispatch kind 0 updates both with one computed value).
 */
public final class ValueBinding {
    public final Source source;
    public final MutableState current;
    private final Function1 computation;

    public ValueBinding(MutableState sourceState, MutableState current, Function1 computation) {
        this.source = new Source(sourceState);
        this.current = current;
        this.computation = computation;
    }

    public static final class Source {
        public final MutableState state;

        Source(MutableState state) {
            this.state = state;
        }
    }

    /** Nothing to get ready: the computation reads only its input. */
    public static void prepare(ValueBinding binding) {
    }

    public static Object compute(ValueBinding binding, Object input) {
        return binding.computation.invoke(input);
    }
}
