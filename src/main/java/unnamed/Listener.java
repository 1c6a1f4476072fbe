package unnamed;

/** The QR scanner's step once the camera provider is initialised (kind 16): the provider itself, for binding. */
public final class Listener implements SuspendFunction1 {
    public final int kind;
    public final Object owner;

    public Listener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object provider) {
        return (CameraProviderHolder) provider;
    }
}
