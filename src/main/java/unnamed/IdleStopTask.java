package unnamed;

/**
 * Stops the bootstrap after the idle time, unless it was taken or released again meanwhile (the
 * generation moved on).
 */
public final class IdleStopTask implements Runnable {
    private final IdleStopState state;
    private final long generation;

    public IdleStopTask(IdleStopState state, long generation) {
        this.state = state;
        this.generation = generation;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(state.idleMillis);
        } catch (InterruptedException e) {
            return;
        }
        synchronized (state.lock) {
            if (state.generation != generation || state.activeCount != 0) {
                return;
            }
        }
        state.stop.run();
    }
}
