package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The node of a text field that starts stylus handwriting: whether the field is focused, and what
 * runs once a stylus has moved past the slop.
 */
public final class HandwritingNode extends DelegatingNode {
    public boolean focused;
    private final Function0<Unit> onSlopExceeded;

    public HandwritingNode(Function0<Unit> onSlopExceeded) {
        this.onSlopExceeded = onSlopExceeded;
    }

    public void onSlopExceeded() {
        this.onSlopExceeded.invoke();
    }
}
