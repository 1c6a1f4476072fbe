/*
 * Adapts two kinds of payload to ErrorCallback according to kind: kind 0 passes the throwable to a
 * function, and any other kind disposes a releasable and ignores the throwable. toString names the
 * variant for debug output.
 */
package unnamed;

public final class SwitchingCancelHandler implements ErrorCallback {
    public final int kind;
    public final Object payload;

    public SwitchingCancelHandler(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // unnamed.ErrorCallback
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                ((SuspendFunction1) this.payload).invoke(th);
                return;
            default:
                ((Releasable) this.payload).dispose();
                return;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 0:
                // The user-supplied form shows the function's class name and this handler's hex
                // form from ListUtils.hexAddress.
                return "CancelHandler.UserSupplied[" + ((SuspendFunction1) this.payload).getClass().getSimpleName() + "@" + ListUtils.hexAddress(this) + ']';
            default:
                return "DisposeOnCancel[" + ((Releasable) this.payload) + ']';
        }
    }
}
