package unnamed;

import java.util.ArrayList;

/** The continuations waiting on something, guarded by lock. */
public final class WaiterList {
    public final Object lock = new Object();
    public final ArrayList waiters = new ArrayList();
}
