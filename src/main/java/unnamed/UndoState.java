package unnamed;

/** A text field's undo history as an edit sees it: flag makes the next snapshot a new undo step. */
public final class UndoState {
    public boolean flag;
}
