package unnamed;

/** The view that hosts a composition, as its focus handling sees it. */
public interface ComposeView {
    FocusOwner getFocusOwner();
}
