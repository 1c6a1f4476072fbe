package unnamed;

/** Steps of a data class hash: the running hash plus a field's hash, times the multiplier. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixList(java.util.List value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
