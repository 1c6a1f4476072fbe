package unnamed;

/**
 * The linked-device row's menu button content (kind 27): the "more" icon (three dots), described
 * by the device's name.
 */
public final class SectionLambda implements SuspendFunction2 {
    public final int kind;
    public final BindingResult device;

    public SectionLambda(int kind, BindingResult device) {
        this.kind = kind;
        this.device = device;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ln0.a(NetUtils.getMoreHorizIcon(), device.deviceName, null, 0L, composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
