package unnamed;

/** Which handles a text field shows: none, the selection's two, or the cursor's one. */
public enum HandleMode {
    None,
    Selection,
    Cursor
}
