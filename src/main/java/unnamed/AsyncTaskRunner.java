/*
 * Calls the task on whatever thread runs this, then posts the result to the handler's thread in a
 * ResumeTask with the callback; a task that throws Exception yields null.
 */
package unnamed;

import android.os.Handler;

public final class AsyncTaskRunner implements Runnable {
    public bb0 callback;
    public dh0 task;
    public Handler handler;

    @Override // java.lang.Runnable
    public final void run() {
        Object call;
        try {
            call = this.task.call();
        } catch (Exception unused) {
            call = null;
        }
        this.handler.post(new ResumeTask(7, this.callback, call));
    }
}
