package unnamed;

/** The device card's header label (kind 2): connecting this phone, or its devices once connected. */
public final class HeaderContent implements TriFunction {
    public final boolean isFirstDevice;

    public HeaderContent(int kind, boolean isFirstDevice) {
        this.isFirstDevice = isFirstDevice;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        TextKt.Text(isFirstDevice ? "Подключить устройство" : "Мои устройства", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
