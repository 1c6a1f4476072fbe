package unnamed;

/** The gesture listener of a compose view: the focus host a GestureHandler moves focus through. */
public final class p6 extends FocusHost {
    public p6(ComposeView view) {
        super(view);
    }
}
