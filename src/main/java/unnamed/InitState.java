package unnamed;

/** The mark of a holder whose value has not been set yet. */
public enum InitState {
    Uninitialized
}
