package unnamed;

/** The Kotlin {@code toIntOrNull}; see {@link Longs}. */
public final class IntParser {
    private IntParser() {
    }

    public static Integer parse(String s) {
        return Longs.toIntOrNull(s);
    }
}
