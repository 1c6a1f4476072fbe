package unnamed;

/** The Kotlin {@code toIntOrNull} of a string; see {@link Longs}. */
public final class StringNumbers {
    private StringNumbers() {
    }

    public static Integer toIntOrNull(String s) {
        return Longs.toIntOrNull(s);
    }
}
