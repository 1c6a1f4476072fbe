/*
 * Returns the opposite of StringHelpers.isBlank for the same input.
 */
package unnamed;

/** The Kotlin {@code isNotBlank}. */
public final class StringValidator {
    private StringValidator() {
    }

    public static boolean isValid(CharSequence s) {
        return !StringHelpers.isBlank(s);
    }
}
