package unnamed;

/** The factory that wraps the editor's view for the input connection. */
public final class WrapperFactories {
    public static final ViewWrapperFactory DEFAULT = ViewWrapperFactory.INSTANCE;

    private WrapperFactories() {
    }
}
