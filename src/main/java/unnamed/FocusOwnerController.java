package unnamed;

/** A focus owner that moves focus one step in a direction (1 next, 2 previous, 3-6 left/right/up/down). */
public interface FocusOwnerController extends FocusOwner {
    boolean moveFocus(int direction, boolean wrapAround);
}
