package unnamed;

/** The unit of a packed text size: unspecified, sp or em. */
public enum UnitType {
    Unspecified,
    Sp,
    Em
}
