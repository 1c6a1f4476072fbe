package unnamed;

/** Holds the job that is pending, if any. */
public final class JobHolder {
    public CancelHandle pendingJob;
}
