/*
 * Function reference to SystemClock.elapsedRealtime: a() returns the milliseconds since boot, deep
 * sleep included, boxed as a Long. INSTANCE is the shared zero-arity reference.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeFunction extends FunctionReference implements ei0 {
    public static final ElapsedRealtimeFunction INSTANCE = new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
