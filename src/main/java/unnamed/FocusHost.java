package unnamed;

/** Moves focus in the compose view it serves, for gestures such as flings. */
public class FocusHost {
    public final ComposeView view;

    public FocusHost(ComposeView view) {
        this.view = view;
    }
}
