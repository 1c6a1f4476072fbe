package unnamed;

/** Whether a selection's start comes after its end (crossed), before it, or at the same place. */
public enum CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
