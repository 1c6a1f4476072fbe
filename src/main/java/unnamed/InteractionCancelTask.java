package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Ends a press of a node that was disabled: emits its Cancel to the node's interaction source.
 * Kind 0 is a pending press, 1 the active one.
 */
public final class InteractionCancelTask implements Function2<Object, Continuation<Object>, Object> {
    public final InteractionNode node;
    public final TimeMarker marker;
    public final int kind;

    public InteractionCancelTask(InteractionNode node, TimeMarker marker, Continuation<?> completion, int kind) {
        this.node = node;
        this.marker = marker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return node.source.emit(new PressInteraction.Cancel(marker.press), continuation);
    }
}
