package unnamed;

/** A cursor handle popup's content: the handle's shape under modifier (minimum touch size: not used). */
public final class s7 implements SuspendFunction2 {
    public final long minTouchTargetSize;
    public final n51 modifier;

    public s7(long minTouchTargetSize, n51 modifier) {
        this.minTouchTargetSize = minTouchTargetSize;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        IconDrawing.handleShape(modifier, ComposerAdapter.of(composer), 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
