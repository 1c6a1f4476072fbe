/*
 * Turns a keyboard type code into its name by looking it up in a table.
 */
package unnamed;

/** Names a keyboard type code (0 unspecified, 1 text .. 9 decimal). */
public final class iu0 {
    private static final String[] NAMES = {"Unspecified", "Text", "Ascii", "Number", "Phone", "Uri", "Email", "Password", "NumberPassword", "Decimal"};

    private iu0() {
    }

    public static String a(int keyboardType) {
        // Codes below 0 or past the table, such as 10, give "Invalid"; 3 gives "Number".
        return keyboardType >= 0 && keyboardType < NAMES.length ? NAMES[keyboardType] : "Invalid";
    }
}
