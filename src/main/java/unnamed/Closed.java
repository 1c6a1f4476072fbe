/*
 * Result state carrying the Throwable that caused a close, which may be null; two instances are
 * equal when their causes compare equal through Objects2.areEqual.
 */
package unnamed;

public final class Closed extends ResultState {
    public final Throwable cause;

    public Closed(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Closed) && Objects2.areEqual(this.cause, ((Closed) obj).cause);
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0.
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
