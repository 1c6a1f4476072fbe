package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An atomically updated state number.
 */
public final class AtomicState extends AtomicInteger {
    public AtomicState(int initial) {
        super(initial);
    }
}
