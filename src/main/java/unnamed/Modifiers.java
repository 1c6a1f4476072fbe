package unnamed;

/**
 * The empty modifier under the name the subscription screen takes it by.
 */
public final class Modifiers {
    public static final EmptyModifier EMPTY = EmptyModifier.INSTANCE;
}
