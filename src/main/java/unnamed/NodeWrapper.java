package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

/**
 * The label of a context menu entry as a composable: an item's label (kind 5), a classification's
 * label (kind 23) or a RemoteAction's title (kind 24).
 */
public final class NodeWrapper implements SuspendFunction2 {
    public final int kind;
    public final Object payload;

    public NodeWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CharSequence label;
        switch (kind) {
            case 5:
                label = ((ActionItem) payload).label;
                break;
            case 23:
                label = ((TextClassification) payload).getLabel();
                break;
            default:
                label = ((RemoteAction) payload).getTitle();
                break;
        }
        // Every value but the text (bit 0) is left at its default.
        TextKt.Text(String.valueOf(label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
