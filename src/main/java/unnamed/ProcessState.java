package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A started runtime process's stdin, kept so that exactly one teardown closes it. */
public final class ProcessState {
    public final AtomicReference stdin = new AtomicReference();
}
