/*
 * When l is called, passes j() to job.F. b forwards an exception to j().J and returns its answer,
 * and k always returns true.
 */
package unnamed;

public final class CancelOnErrorHandler extends jt0 implements ts {
    public final nt0 job;

    public CancelOnErrorHandler(nt0 job) {
        this.job = job;
    }

    @Override
    public final boolean b(Throwable exception) {
        return this.j().J(exception);
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final void l(Throwable cause) {
        this.job.F(this.j());
    }
}
