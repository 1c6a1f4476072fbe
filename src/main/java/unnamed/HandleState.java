package unnamed;

/** Which selection handles a text field shows (Compose's HandleState); None hides them. */
public enum HandleState {
    None
}
