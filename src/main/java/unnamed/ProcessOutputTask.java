package unnamed;

/** A navigation tab's click: makes tab the selected one in state. */
public final class ProcessOutputTask implements Supplier2 {
    public final AppTab tab;
    public final MutableState state;

    public ProcessOutputTask(int kind, AppTab tab, MutableState state) {
        this.tab = tab;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(tab);
        return kotlin.Unit.INSTANCE;
    }
}
