package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import kotlinx.coroutines.CoroutineScope;

/**
 * A click of a context menu entry: run a text field's cut, copy or paste in a scope (kind 24), run an item and
 * close the menu (kind 11), or open a classification's intent (kind 23). Built from a single
 * two-argument function, it calls that function.
 */
public class LambdaWrapper implements Supplier2, SuspendFunction2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public LambdaWrapper(SuspendFunction2 function) {
        this(0, function, null);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 24: {
                ActionHandler action = (ActionHandler) second;
                CoroutineHelpers.launch((CoroutineScope) first, null,
                        (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> run(action), 1);
                break;
            }
            case 11:
                ((ActionItem) first).onClick.invoke();
                ((MenuState) second).reset();
                break;
            default:
                Intent intent = ((TextClassification) second).getIntent();
                if (intent != null) {
                    ((Context) first).startActivity(intent);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A text field's cut (kind 1), copy (2) or paste (3) on its selection manager; any other action runs as it is. */
    private static Object run(ActionHandler action) {
        if (!(action.callback instanceof LayoutOwner)) {
            return action.invoke();
        }
        LayoutOwner owner = (LayoutOwner) action.callback;
        if (action.kind == 1) {
            owner.cut();
        } else if (action.kind == 2) {
            owner.copy(false);
        } else {
            owner.paste();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SuspendFunction2) first).invoke(p1, p2);
    }
}
