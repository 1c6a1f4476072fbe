/*
 * Runnable with two modes chosen by the constructor. Kind 0 forwards the result code to the td
 * held in the px0's L field, if one is set. Kind 1 walks a copied list of h40 callbacks: a result
 * of 1 sets each callback's a to TRUE and its b.L to a new zo0(true), and any other result only
 * sets b.L to j30.o.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunner implements Runnable {
    public final int kind;
    public final Object callbacks;
    public final int result;

    public InitCallbackRunner(px0 holder, int i) {
        this.kind = 0;
        this.callbacks = holder;
        this.result = i;
    }

    /**
     * The list is null-checked and then copied, so later changes to the caller's list do not
     * change which callbacks run.
     */
    public InitCallbackRunner(List list, int i, Throwable th) {
        this.kind = 1;
        java.util.Objects.requireNonNull(list, "initCallbacks cannot be null");
        this.callbacks = new ArrayList(list);
        this.result = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        int i2 = this.result;
        Object obj = this.callbacks;
        switch (i) {
            case 0:
                td listener = (td) ((px0) obj).L;
                if (listener != null) {
                    listener.o(i2);
                    return;
                }
                return;
            default:
                ArrayList arrayList = (ArrayList) obj;
                int size = arrayList.size();
                // Any result other than 1, e.g. 0 or 2, takes this branch and leaves each
                // callback's a untouched.
                if (i2 != 1) {
                    for (int i3 = 0; i3 < size; i3++) {
                        h40 callback = (h40) arrayList.get(i3);
                        callback.b.L = j30.o;
                    }
                    return;
                }
                for (int i4 = 0; i4 < size; i4++) {
                    h40 callback2 = (h40) arrayList.get(i4);
                    callback2.a.setValue(Boolean.TRUE);
                    callback2.b.L = new zo0(true);
                }
                return;
        }
    }
}
