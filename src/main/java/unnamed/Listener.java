package unnamed;

/**
 * The QR scanner's step once the camera provider is initialised (kind 16): the provider itself, for binding;
 * kind 5 draws owner behind a node's content; kind 6 turns an animation vector back into a colour.
 */
public final class Listener implements SuspendFunction1 {
    public final int kind;
    public final Object owner;

    public Listener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object provider) {
        if (kind == 5) { // a draw behind the content: owner draws into the scope, then the content on top
            ((SuspendFunction1) owner).invoke(provider);
            ((ForwardingDrawScope) provider).drawContent();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 6) { // Colour animation: the vector back to a colour in the space owner
            return ColorConverters.fromVector((ColorSpaceRef) owner, provider);
        }
        return (CameraProviderHolder) provider;
    }

    /** As a layer's draw block: runs with the scope the layer is drawn in. */
    public void onDraw(LayerDrawScope scope) {
        apply(scope);
    }
}
