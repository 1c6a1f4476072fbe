package unnamed;

/**
 * Static helpers read by the coroutine channel defaults.
 */
public final class o51 {
    private o51() {
    }

    /**
     * The long system property name, or def when unset; a value that is no number or lies outside
     * min..max is an error.
     */
    public static long n(long def, long min, long max, String name) {
        String text;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
            text = null;
        }
        if (text == null) {
            return def;
        }
        Long value = kotlin.text.StringsKt.toLongOrNull(text);
        if (value == null) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }

    // Layout node updates

    /** Sets value on the node being composed with setter (see {@link NodeUpdater#set}). */
    public static void l(kotlin.jvm.functions.Function2 setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Runs block on the node being composed (see {@link NodeUpdater#applyHook}). */
    public static void k(Object composer, kotlin.jvm.functions.Function1 block) {
        NodeUpdater.applyHook(composer, block);
    }

    // Toolbar icons: the cached Rounded.Person icon.
    public static qo0 a;
}
