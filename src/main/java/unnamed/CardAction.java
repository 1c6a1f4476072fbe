package unnamed;

/** A button's action as the device card takes its buttons (a Callback): runs its owner. */
public final class CardAction extends Callback implements kotlin.jvm.functions.Function0 {
    public CardAction(kotlin.jvm.functions.Function0 action) {
        super(9, action);
    }

    @Override
    public Object invoke() {
        return ((kotlin.jvm.functions.Function0) owner).invoke();
    }
}
