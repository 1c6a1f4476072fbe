package unnamed;

/** The Kotlin {@code coerceIn} of an int under a short name; see {@link Ranges}. */
public final class b91 {
    private b91() {
    }

    public static int h(int value, int min, int max) {
        return Ranges.coerceIn(value, min, max);
    }

    // Split-tunnel settings

    /** The split-tunnel mode, trimmed: include, exclude, or off for anything else. */
    public static String o(String mode) {
        String trimmed = mode == null ? "" : mode.trim();
        return trimmed.equals("include") || trimmed.equals("exclude") ? trimmed : "off";
    }

    /** The split-tunnel package names, trimmed, without blank ones and repeats, in order. */
    public static java.util.List n(java.util.List packages) {
        java.util.LinkedHashSet names = new java.util.LinkedHashSet();
        for (Object item : packages) {
            String name = String.valueOf(item).trim();
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return new java.util.ArrayList(names);
    }
}
