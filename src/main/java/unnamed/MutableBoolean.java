package unnamed;

/** A boolean that a lambda may change (the Kotlin {@code Ref.BooleanRef}). */
public final class MutableBoolean {
    public boolean value;
}
