/*
 * Stores the value given to r, sets the top bit of flags (Integer.MIN_VALUE), and re-enters
 * owner.b with this object, returning that call's result.
 */
package unnamed;

public final class AwaitContinuation extends p00 {
    public long startTime;
    public Object result;
    public int flags;
    public final vs1 owner;

    public AwaitContinuation(vs1 owner, p00 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
