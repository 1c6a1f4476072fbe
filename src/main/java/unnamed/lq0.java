package unnamed;

/** Throws of an illegal argument ({@code a}), an illegal state ({@code c}) and an index out of bounds ({@code e}). */
public final class lq0 {
    private lq0() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }

    public static void e(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
