package unnamed;

/**
 * The linked-device row's menu callbacks on its open state: kind 20 (the menu button) turns the
 * menu open or shut, kind 21 (the menu's dismissal) shuts it.
 */
public final class StateToggleLambda implements Supplier2 {
    public final MutableState state;
    public final int kind;

    public StateToggleLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 20 ? !((Boolean) state.getValue()) : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
