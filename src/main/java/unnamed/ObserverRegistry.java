package unnamed;

import java.util.Arrays;

/**
 * The observers registered for the whole program, replaced as a whole under the lock (a new list
 * per registration, so that readers never see one change).
 */
public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static Observers observers = new Observers(new Object[0]);

    private ObserverRegistry() {
    }

    /** A list of observers that is never changed in place. */
    public static final class Observers {
        public final Object[] items;

        public Observers(Object[] items) {
            this.items = items;
        }

        /** This list with the observer added at the end. */
        public Observers plus(Object observer) {
            Object[] next = Arrays.copyOf(this.items, this.items.length + 1);
            next[this.items.length] = observer;
            return new Observers(next);
        }
    }
}
