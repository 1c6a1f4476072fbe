package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * A menu action: invoking it runs the callback and then the follow-up (such as closing the
 * menu); perform hands a confirmed PendingAction's parts to the callback.
 */
public final class ActionHandler implements Supplier2 {
    public final Object callback;
    public final Object next;
    public final int kind;

    public ActionHandler(Object callback, Object next, int kind) {
        this.callback = callback;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((Function0) callback).invoke();
        if (next != null) {
            ((Function0) next).invoke();
        }
        return Unit.INSTANCE;
    }

    public void perform(Object type, Object target, Object value, Object extra) {
        ((Function4) callback).invoke(type, target, value, extra);
    }
}
