package unnamed;

/** The linked-device row's "copy link" button (kind 3): asks onCopy for the link as it is, not a new one (false). */
public final class CopyAction implements Supplier2 {
    public final SuspendFunction1 onCopy;
    public final int kind;

    public CopyAction(SuspendFunction1 onCopy, int kind) {
        this.onCopy = onCopy;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onCopy.invoke(Boolean.FALSE);
    }
}
