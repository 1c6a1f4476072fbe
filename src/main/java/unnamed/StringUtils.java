package unnamed;

/** String templates and the error of Kotlin's {@code error()}, under the names the files use. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String numbered(String prefix, int number) {
        return prefix + number;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String normalize(String s, Object unused) {
        return StringHelpers.trim(s).toString();
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    // Linked-device row (LinkDeviceContent).
    /** Writes a node's compound key hash, then runs its init block on a node just made (NodeWriter's two writes). */
    public static void updateCompoundHash(int hash, Object composer, kotlin.jvm.functions.Function2 setHash, Object node,
            kotlin.jvm.functions.Function1 init) {
        NodeWriter.set(setHash, composer, hash);
        NodeWriter.apply(node, init);
    }
}
