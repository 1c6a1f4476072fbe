package unnamed;

/**
 * The shared codec of an empty optional value.
 */
public final class OptionalValueCompanion {
}
