package unnamed;

/** The text size units, indexed by the unit bits of a packed size. */
public final class UnitTypes {
    public static final UnitType[] TYPES = UnitType.values();

    private UnitTypes() {
    }
}
