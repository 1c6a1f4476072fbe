package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * What an Xray launch shares: the app context, the runtime locator, the physical-network DNS
 * lookup in flight and a generation counter that tells a newer launch. The DNS workers are two
 * daemon threads; a lookup while both are busy is refused.
 */
public final class XrayDnsContext {
    public static final ExecutorService DNS_EXECUTOR = new ThreadPoolExecutor(0, 2, 30L, TimeUnit.SECONDS,
            new SynchronousQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "xray-physical-dns");
                thread.setDaemon(true);
                return thread;
            });

    public final Context context;
    public final NativeLibraryLocator libraryLocator;
    public final AtomicReference pendingLookup = new AtomicReference();
    public final AtomicLong generation = new AtomicLong();

    public XrayDnsContext(Context context) {
        this.context = context;
        this.libraryLocator = new NativeLibraryLocator(context);
    }
}
