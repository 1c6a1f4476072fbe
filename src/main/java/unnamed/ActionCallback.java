package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click of the selection container's menu: kind 5 copies the selection, 6 selects all of the
 * text, 7 drops the selection that was there.
 */
public final class ActionCallback implements Function0<Object> {
    public final SourceFlow flow;
    public final int kind;

    public ActionCallback(SourceFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            flow.copy();
        } else if (kind == 6) {
            flow.selectAll();
        } else {
            flow.stop();
        }
        return Unit.INSTANCE;
    }
}
