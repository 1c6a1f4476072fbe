package unnamed;

/** One step of a data-class hash; see {@link MathOps#hashInt}. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int value, int hash, int factor) {
        return MathOps.hashInt(value, hash, factor);
    }
}
