package unnamed;

/**
 * Opens or closes an overlay of the main screen by its saved flag: kinds 6, 7 and 8 open the
 * connection panel, the log and the settings; kinds 9 to 12 close the log, the account, the
 * connection panel and the settings.
 */
public final class StateListener implements Supplier2 {
    public final StateValue shown;
    public final int kind;

    public StateListener(StateValue shown, int kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.valueOf(kind < 9));
        return kotlin.Unit.INSTANCE;
    }
}
