package unnamed;

import java.util.concurrent.Future;

/**
 * A future made from a callback, as its completer sees it: L is the future that holds the value.
 */
public final class um {
    public final Future L;

    public um(Future future) {
        this.L = future;
    }
}
