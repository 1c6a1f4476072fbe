package unnamed;

/** Where a position lies against a selectable's text: before it, on it, or after it. */
public enum ItemPosition {
    BEFORE,
    ON,
    AFTER
}
