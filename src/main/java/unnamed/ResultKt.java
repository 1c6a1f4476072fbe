package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Snapshot states and failed results, as the screens make them. */
public final class ResultKt {
    private ResultKt() {
    }

    /** A new snapshot state holding value (the real mutableStateOf with structural equality). */
    public static SnapshotValue mutableStateOf(Object value) {
        return new SnapshotValue(value, mu1.S);
    }

    public static SnapshotValue newStateHolder(Object value) {
        return mutableStateOf(value);
    }

    /**
     * The flow's value as a state of the composition: seeded with its current value, then set to
     * each value it emits while this point stays in the composition (the real collectAsState).
     */
    public static StateValue rememberStateFlow(StateFlow flow, Object composer) {
        ComposerAdapter c = ComposerAdapter.of(composer);
        Object state = c.rememberedValue();
        if (state == ComposerCommon.EMPTY) {
            state = mutableStateOf(flow.getValue());
            c.updateRememberedValue(state);
        }
        SnapshotValue value = (SnapshotValue) state;
        EffectsKt.LaunchedEffect(flow, (Function2) (scope, continuation) -> flow.collect(
                (FlowCollector) (item, cont) -> {
                    value.setValue(item);
                    return kotlin.Unit.INSTANCE;
                }, (Continuation) continuation), c.real, 0);
        return value;
    }

    /** A failed Kotlin Result carrying error, to resume a continuation with. */
    public static Object wrapException(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
