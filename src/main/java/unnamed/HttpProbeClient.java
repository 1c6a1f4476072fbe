package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.SSLSocketFactory;

/**
 * What HTTP probe calls run on: their executor and TLS socket factory, and the shared timeout
 * scheduler, DNS lookup threads and the redirect codes that are followed.
 */
public final class HttpProbeClient {
    public static final ScheduledExecutorService timeoutScheduler = Executors.newSingleThreadScheduledExecutor(HttpProbeClient::daemon);
    public static final ExecutorService dnsExecutor = Executors.newCachedThreadPool(HttpProbeClient::daemon);
    public static final Set<Integer> redirectCodes = new HashSet<>(Arrays.asList(301, 302, 303, 307, 308));

    public final Executor executor;
    public final SSLSocketFactory socketFactory;

    public HttpProbeClient(Executor executor, SSLSocketFactory socketFactory) {
        this.executor = executor;
        this.socketFactory = socketFactory;
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "http-probe");
        thread.setDaemon(true);
        return thread;
    }
}
