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
}
