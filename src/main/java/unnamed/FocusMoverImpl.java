package unnamed;

/** A focus mover that is the focus owner: moveFocus moves one step in a direction. */
public interface FocusMoverImpl extends FocusMover, FocusOwnerController {

    /** Moves focus one step in direction (Compose's FocusDirection value); true when it moved. */
    boolean moveFocus(int direction, boolean wrapAround);
}
