package unnamed;

/**
 * A read of SharedPrefs run under its lock. Kind 1 counts a launch: it adds one to
 * resolver_benchmark_launch_count and returns the new count.
 */
public final class PrefsQuery implements Supplier2 {
    public final SharedPrefs prefs;
    public final int kind;

    public PrefsQuery(SharedPrefs prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public Object get() {
        int count = prefs.getInt("resolver_benchmark_launch_count", 0) + 1;
        new PrefsEditor(prefs).putInt("resolver_benchmark_launch_count", count).apply();
        return count;
    }
}
