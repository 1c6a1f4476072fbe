package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Keeps the first node it is shown in holder and stops the walk (kind 2, the one used). */
public final class AncestorCapture implements Function1<Object, Boolean> {
    private final Ref.ObjectRef<Object> holder;

    public AncestorCapture(Ref.ObjectRef<Object> holder, int kind) {
        this.holder = holder;
    }

    @Override
    public Boolean invoke(Object node) {
        this.holder.element = node;
        return false;
    }
}
