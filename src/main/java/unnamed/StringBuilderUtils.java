package unnamed;

/** The end of a data-class {@code toString}: the last value, the closing character, the string. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, char last) {
        return MathOps.appendLast(builder, value, last);
    }
}
