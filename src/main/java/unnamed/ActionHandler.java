package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * A menu action. Kind 0, clicked: runs the callback and then the follow-up (such as closing the
 * menu). Kinds 1 to 3, launched as a suspend action: cut, copy or paste in the callback's text
 * field (a LayoutOwner). perform hands a confirmed PendingAction's parts to the callback.
 */
public final class ActionHandler implements Supplier2, Callback2 {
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

    @Override
    public Object invoke(Object scope, Object completion) {
        LayoutOwner owner = (LayoutOwner) callback;
        if (kind == 1) {
            owner.cut();
        } else if (kind == 2) {
            owner.copy(true);
        } else {
            owner.paste();
        }
        return Unit.INSTANCE;
    }

    public void perform(Object type, Object target, Object value, Object extra) {
        ((Function4) callback).invoke(type, target, value, extra);
    }
}
