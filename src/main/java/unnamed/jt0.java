package unnamed;

/**
 * A handler installed in a job: k() tells whether it runs as soon as the job starts cancelling,
 * l(cause) runs it, and j() is the job it belongs to.
 */
public abstract class jt0 {
    public nt0 job;

    public final nt0 j() {
        return job;
    }

    public abstract boolean k();

    public abstract void l(Throwable cause);
}
