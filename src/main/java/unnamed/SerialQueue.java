package unnamed;

import java.util.ArrayDeque;

/**
 * Runs its tasks one after another: queue holds those waiting, state is 1 while idle and 4 while
 * a worker drains the queue, runCount counts the drains.
 */
public final class SerialQueue {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
}
