package unnamed;

/** The Kotlin {@code toIntOrNull} of a string; see {@link Longs}. */
public final class NumberParser {
    private NumberParser() {
    }

    public static Integer parseIntOrNull(String s) {
        return Longs.toIntOrNull(s);
    }
}
