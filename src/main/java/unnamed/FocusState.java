package unnamed;

/** Where focus stands for a focus target: on it, on a child, held by it, or away. */
public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
