package unnamed;

/** The scope an intrinsic size is asked in, with the layout direction. */
public interface IntrinsicScope extends IntrinsicSizingScope {
    LayoutDirection getLayoutDirection();
}
