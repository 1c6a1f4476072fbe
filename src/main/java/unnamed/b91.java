package unnamed;

/** The Kotlin {@code coerceIn} of an int under a short name; see {@link Ranges}. */
public final class b91 {
    private b91() {
    }

    public static int h(int value, int min, int max) {
        return Ranges.coerceIn(value, min, max);
    }
}
