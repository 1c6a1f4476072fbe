/*
 * Runs CommonUtils.install with a new StartupExecutor and the silent callback, either directly on
 * the calling thread or, for kind 0, on a background thread by handing a kind 1 copy of itself to
 * an executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncStarter implements Runnable {
    public final int kind;
    public final Context context;

    public AsyncStarter(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // With zero core threads and a zero keep-alive, the single worker thread exits
                // once the task is done, so no thread lingers.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new AsyncStarter(context, 1));
                return;
            default:
                CommonUtils.install(context, new StartupExecutor(), CommonUtils.silentCallback, false);
                return;
        }
    }
}
