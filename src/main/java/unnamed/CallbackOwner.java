package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Something that keeps callbacks to call later. */
public final class CallbackOwner {
    /** The callbacks registered so far, in order. */
    public static final class Registry {
        public final List<SuspendFunction1> list = new ArrayList<>();

        public void register(SuspendFunction1 callback) {
            list.add(callback);
        }
    }

    public final Registry callbacks = new Registry();
}
