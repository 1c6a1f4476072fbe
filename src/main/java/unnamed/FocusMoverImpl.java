package unnamed;

/** A focus mover that is the focus owner: moveFocus moves one step in a direction. */
public interface FocusMoverImpl extends FocusMover, FocusOwnerController {
}
