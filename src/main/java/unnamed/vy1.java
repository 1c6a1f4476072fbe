package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The semantics ids handed out so far. */
public final class vy1 {
    public static final AtomicInteger a = new AtomicInteger(0);

    private vy1() {
    }
}
