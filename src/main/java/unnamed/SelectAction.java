package unnamed;

/** A click that hands a chosen device kind to a callback (kind 1). */
public final class SelectAction extends Callback implements kotlin.jvm.functions.Function0 {
    public final TargetKind target;

    public SelectAction(int kind, ArgCallback callback, TargetKind target) {
        super(kind, callback);
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ((ArgCallback) owner).invoke(target);
    }
}
