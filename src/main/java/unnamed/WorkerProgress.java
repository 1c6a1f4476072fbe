package unnamed;

/** Counters of one scan worker: resolvers given, checked, found valid and failed. */
public final class WorkerProgress {
    public int total;
    public int checked;
    public int valid;
    public int failed;
}
