package unnamed;

/** Names an IME action code (-1 unspecified, 0 none, 1 default, 2 go .. 7 done). */
public final class uo0 {
    private static final String[] NAMES = {"None", "Default", "Go", "Search", "Send", "Previous", "Next", "Done"};

    private uo0() {
    }

    public static String a(int imeAction) {
        if (imeAction == -1) {
            return "Unspecified";
        }
        return imeAction >= 0 && imeAction < NAMES.length ? NAMES[imeAction] : "Invalid";
    }
}
