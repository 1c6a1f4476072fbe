package unnamed;

import java.util.List;

/**
 * The connection settings as the runtimes take them, parsed and clamped (TypefaceLoader.toDnsSettings
 * builds them). Only the values the runtimes read are kept.
 */
public final class ResolvedSettings {
    /** The address the runtime's local listener binds. */
    public final String listenAddress;
    /** The port of the runtime's local SOCKS listener. */
    public final int listenPort;
    /** Probes of the traffic warm-up after the start (0 to 10). */
    public final int trafficWarmupProbeCount;
    /** Seconds between keepalive probes after the warm-up (2 to 300). */
    public final int trafficKeepaliveIntervalSeconds;
    public final String logLevel;
    /** The connection mode the runtime serves: proxy or vpn. */
    public final String proxyMode;
    /** The user and password of the local SOCKS listener; null without authentication. */
    public final String socksUsername;
    public final String socksPassword;

    public ResolvedSettings(String speedMode, String resolverMode, String mode, String serverDomain, List resolverList,
                            String listenHost, int socksPort, boolean socksEnabled, int httpPort, boolean httpEnabled,
                            String proxyUsername, String proxyPassword, int recordType, int minWorkers, int maxWorkers,
                            int compressionLevel, int paddingLevel, boolean adaptiveEnabled, int minPollInterval,
                            int minIdleTimeout, int maxPollInterval, int maxIdleTimeout, int retryCount, double retryBackoff,
                            int windowSize, int ackInterval, double backoffFactor, int maxInFlight, int minConnections,
                            int maxConnections, double handshakeTimeout, double lossThreshold, int uploadBufferSize,
                            int downloadBufferSize, int pendingPacketLimit, int sendQueueSize, int receiveQueueSize,
                            int payloadLimit, int mtu, double connectTimeout, double keepAliveInterval, double readTimeout,
                            double sessionTimeout, double minRetryDelay, double jitter, int maxReconnects,
                            double maxRetryDelay, double healthCheckInterval, boolean dnsServerEnabled, int dnsServerPort,
                            String source, int cacheTtl, boolean cacheEnabled, int maxFailures, int probeInterval,
                            boolean autoSwitch, String parseMode, List parsePackages, String logLevel) {
        this(listenHost, socksPort, maxFailures, probeInterval, logLevel, mode,
                proxyUsername == null || proxyUsername.isEmpty() ? null : proxyUsername, proxyPassword);
    }

    /** The values the runtimes read, as the proxy service takes them from its settings. */
    public ResolvedSettings(String listenAddress, int listenPort, int trafficWarmupProbeCount,
                            int trafficKeepaliveIntervalSeconds, String logLevel, String proxyMode,
                            String socksUsername, String socksPassword) {
        this.listenAddress = listenAddress;
        this.listenPort = listenPort;
        this.trafficWarmupProbeCount = trafficWarmupProbeCount;
        this.trafficKeepaliveIntervalSeconds = trafficKeepaliveIntervalSeconds;
        this.logLevel = logLevel;
        this.proxyMode = proxyMode;
        this.socksUsername = socksUsername;
        this.socksPassword = socksPassword;
    }
}
