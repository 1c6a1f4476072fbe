package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler holder.
 */
public final class DefaultHandlers {
    public static final HandlerHolder instance = new HandlerHolder(new Handler(Looper.getMainLooper()));
}
