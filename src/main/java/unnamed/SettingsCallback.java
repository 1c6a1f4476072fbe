package unnamed;

/** The qwdtt option's switch: a tap hands its callback the opposite of the option's state (qwdtt transport, not compact). */
public final class SettingsCallback implements Supplier2 {
    public final SuspendFunction1 callback;
    public final WhiteZiaSettings settings;
    public final boolean compact;

    public SettingsCallback(int kind, SuspendFunction1 callback, WhiteZiaSettings settings, boolean compact) {
        this.callback = callback;
        this.settings = settings;
        this.compact = compact;
    }

    @Override
    public Object invoke() {
        return callback.invoke(!("qwdtt".equals(settings.transportMode) && !compact));
    }
}
