/*
 * Keeps one advanced profile as 55 final fields, each set once by the constructor with no checks,
 * so any String may be null or empty. equals and hashCode both work on the array that values()
 * builds, which lists every field, so two profiles match only when id, label and all settings
 * match. Most numeric settings are kept as text and compared as text. Being Serializable, a
 * profile can be written out as a whole.
 */
package unnamed;

import java.util.Arrays;

/**
 * A named advanced profile: the listener, proxy, tuning and resolver-transport values that settings
 * take when it is selected. Profiles are equal when all their values are.
 */
public final class AdvancedProfile implements java.io.Serializable {
    /**
     * The id takes part in equality: two profiles with identical settings but different ids are
     * unequal.
     */
    public final String id;
    public final String label;
    /**
     * Listener address and port are kept as text; the port is neither parsed nor range-checked
     * here.
     */
    public final String listenIp;
    public final String listenPort;
    /**
     * httpProxyPort is kept and compared even when httpProxyEnabled is false, so two profiles that
     * differ only in an unused proxy port are unequal.
     */
    public final boolean httpProxyEnabled;
    public final String httpProxyPort;
    /**
     * Equality compares the SOCKS username and password even when socks5Authentication is false,
     * so profiles that differ only in unused credentials do not match.
     */
    public final boolean socks5Authentication;
    public final String socksUsername;
    public final String socksPassword;
    /**
     * Strategy and compression levels are ints and the flags booleans; values() boxes them, so
     * Arrays.equals compares them through Integer.equals and Boolean.equals.
     */
    public final int balancingStrategy;
    public final String uploadDuplication;
    public final String downloadDuplication;
    public final int uploadCompression;
    public final int downloadCompression;
    public final boolean baseEncodeData;
    /**
     * MTU and the other tuning values below are Strings compared as text: "1200" and "01200" make
     * two profiles unequal even though they read as the same number.
     */
    public final String minUploadMtu;
    public final String minDownloadMtu;
    public final String maxUploadMtu;
    public final String maxDownloadMtu;
    public final String mtuTestRetriesResolvers;
    public final String mtuTestTimeoutResolvers;
    public final String mtuTestParallelismResolvers;
    public final String mtuTestRetriesLogs;
    public final String mtuTestTimeoutLogs;
    public final String mtuTestParallelismLogs;
    public final String rxTxWorkers;
    public final String tunnelProcessWorkers;
    public final String tunnelPacketTimeoutSeconds;
    public final String dispatcherIdlePollIntervalSeconds;
    public final String txChannelSize;
    public final String rxChannelSize;
    public final String resolverUdpConnectionPoolSize;
    public final String streamQueueInitialCapacity;
    public final String orphanQueueInitialCapacity;
    public final String dnsResponseFragmentStoreCapacity;
    public final String maxActiveStreams;
    public final String localHandshakeTimeoutSeconds;
    public final String socksUdpAssociateReadTimeoutSeconds;
    public final String clientTerminalStreamRetentionSeconds;
    public final String clientCancelledSetupRetentionSeconds;
    public final String sessionInitRetryBaseSeconds;
    public final String sessionInitRetryStepSeconds;
    public final String sessionInitRetryLinearAfter;
    public final String sessionInitRetryMaxSeconds;
    public final String sessionInitBusyRetryIntervalSeconds;
    /**
     * localDnsPort counts in equality whatever localDnsEnabled holds.
     */
    public final boolean localDnsEnabled;
    public final String localDnsPort;
    public final String startupMode;
    public final String pingWatchdogSeconds;
    public final boolean trafficWarmupEnabled;
    public final String trafficWarmupProbeCount;
    public final String trafficKeepaliveIntervalSeconds;
    public final boolean autoTuneEnabled;
    /**
     * advancedExtra is compared like every other field; AdvancedDefaults fills it from the
     * settings object's logLevel.
     */
    public final String advancedExtra;
    public final String cottenDnsResolverTransport;

    /**
     * Parameters follow field declaration order one to one; nothing is copied, trimmed or
     * defaulted, so the caller's strings are kept as given and a null stays null.
     */
    public AdvancedProfile(String id, String label, String listenIp, String listenPort, boolean httpProxyEnabled, String
            httpProxyPort, boolean socks5Authentication, String socksUsername, String socksPassword, int
            balancingStrategy, String uploadDuplication, String downloadDuplication, int uploadCompression, int
            downloadCompression, boolean baseEncodeData, String minUploadMtu, String minDownloadMtu, String
            maxUploadMtu, String maxDownloadMtu, String mtuTestRetriesResolvers, String mtuTestTimeoutResolvers,
            String mtuTestParallelismResolvers, String mtuTestRetriesLogs, String mtuTestTimeoutLogs, String
            mtuTestParallelismLogs, String rxTxWorkers, String tunnelProcessWorkers, String
            tunnelPacketTimeoutSeconds, String dispatcherIdlePollIntervalSeconds, String txChannelSize, String
            rxChannelSize, String resolverUdpConnectionPoolSize, String streamQueueInitialCapacity, String
            orphanQueueInitialCapacity, String dnsResponseFragmentStoreCapacity, String maxActiveStreams, String
            localHandshakeTimeoutSeconds, String socksUdpAssociateReadTimeoutSeconds, String
            clientTerminalStreamRetentionSeconds, String clientCancelledSetupRetentionSeconds, String
            sessionInitRetryBaseSeconds, String sessionInitRetryStepSeconds, String sessionInitRetryLinearAfter,
            String sessionInitRetryMaxSeconds, String sessionInitBusyRetryIntervalSeconds, boolean
            localDnsEnabled, String localDnsPort, String startupMode, String pingWatchdogSeconds, boolean
            trafficWarmupEnabled, String trafficWarmupProbeCount, String trafficKeepaliveIntervalSeconds,
            boolean autoTuneEnabled, String advancedExtra, String cottenDnsResolverTransport) {
        this.id = id;
        this.label = label;
        this.listenIp = listenIp;
        this.listenPort = listenPort;
        this.httpProxyEnabled = httpProxyEnabled;
        this.httpProxyPort = httpProxyPort;
        this.socks5Authentication = socks5Authentication;
        this.socksUsername = socksUsername;
        this.socksPassword = socksPassword;
        this.balancingStrategy = balancingStrategy;
        this.uploadDuplication = uploadDuplication;
        this.downloadDuplication = downloadDuplication;
        this.uploadCompression = uploadCompression;
        this.downloadCompression = downloadCompression;
        this.baseEncodeData = baseEncodeData;
        this.minUploadMtu = minUploadMtu;
        this.minDownloadMtu = minDownloadMtu;
        this.maxUploadMtu = maxUploadMtu;
        this.maxDownloadMtu = maxDownloadMtu;
        this.mtuTestRetriesResolvers = mtuTestRetriesResolvers;
        this.mtuTestTimeoutResolvers = mtuTestTimeoutResolvers;
        this.mtuTestParallelismResolvers = mtuTestParallelismResolvers;
        this.mtuTestRetriesLogs = mtuTestRetriesLogs;
        this.mtuTestTimeoutLogs = mtuTestTimeoutLogs;
        this.mtuTestParallelismLogs = mtuTestParallelismLogs;
        this.rxTxWorkers = rxTxWorkers;
        this.tunnelProcessWorkers = tunnelProcessWorkers;
        this.tunnelPacketTimeoutSeconds = tunnelPacketTimeoutSeconds;
        this.dispatcherIdlePollIntervalSeconds = dispatcherIdlePollIntervalSeconds;
        this.txChannelSize = txChannelSize;
        this.rxChannelSize = rxChannelSize;
        this.resolverUdpConnectionPoolSize = resolverUdpConnectionPoolSize;
        this.streamQueueInitialCapacity = streamQueueInitialCapacity;
        this.orphanQueueInitialCapacity = orphanQueueInitialCapacity;
        this.dnsResponseFragmentStoreCapacity = dnsResponseFragmentStoreCapacity;
        this.maxActiveStreams = maxActiveStreams;
        this.localHandshakeTimeoutSeconds = localHandshakeTimeoutSeconds;
        this.socksUdpAssociateReadTimeoutSeconds = socksUdpAssociateReadTimeoutSeconds;
        this.clientTerminalStreamRetentionSeconds = clientTerminalStreamRetentionSeconds;
        this.clientCancelledSetupRetentionSeconds = clientCancelledSetupRetentionSeconds;
        this.sessionInitRetryBaseSeconds = sessionInitRetryBaseSeconds;
        this.sessionInitRetryStepSeconds = sessionInitRetryStepSeconds;
        this.sessionInitRetryLinearAfter = sessionInitRetryLinearAfter;
        this.sessionInitRetryMaxSeconds = sessionInitRetryMaxSeconds;
        this.sessionInitBusyRetryIntervalSeconds = sessionInitBusyRetryIntervalSeconds;
        this.localDnsEnabled = localDnsEnabled;
        this.localDnsPort = localDnsPort;
        this.startupMode = startupMode;
        this.pingWatchdogSeconds = pingWatchdogSeconds;
        this.trafficWarmupEnabled = trafficWarmupEnabled;
        this.trafficWarmupProbeCount = trafficWarmupProbeCount;
        this.trafficKeepaliveIntervalSeconds = trafficKeepaliveIntervalSeconds;
        this.autoTuneEnabled = autoTuneEnabled;
        this.advancedExtra = advancedExtra;
        this.cottenDnsResolverTransport = cottenDnsResolverTransport;
    }

    /**
     * Builds a fresh array on each call, in field declaration order. A field added to the class
     * must be added here too, or equals and hashCode will ignore it. The order changes the hash
     * value but not whether two profiles are equal, since both sides use the same order.
     */
    private Object[] values() {
        return new Object[]{id, label, listenIp, listenPort, httpProxyEnabled, httpProxyPort, socks5Authentication,
                socksUsername, socksPassword, balancingStrategy, uploadDuplication, downloadDuplication,
                uploadCompression, downloadCompression, baseEncodeData, minUploadMtu, minDownloadMtu,
                maxUploadMtu, maxDownloadMtu, mtuTestRetriesResolvers, mtuTestTimeoutResolvers,
                mtuTestParallelismResolvers, mtuTestRetriesLogs, mtuTestTimeoutLogs, mtuTestParallelismLogs,
                rxTxWorkers, tunnelProcessWorkers, tunnelPacketTimeoutSeconds,
                dispatcherIdlePollIntervalSeconds, txChannelSize, rxChannelSize, resolverUdpConnectionPoolSize,
                streamQueueInitialCapacity, orphanQueueInitialCapacity, dnsResponseFragmentStoreCapacity,
                maxActiveStreams, localHandshakeTimeoutSeconds, socksUdpAssociateReadTimeoutSeconds,
                clientTerminalStreamRetentionSeconds, clientCancelledSetupRetentionSeconds,
                sessionInitRetryBaseSeconds, sessionInitRetryStepSeconds, sessionInitRetryLinearAfter,
                sessionInitRetryMaxSeconds, sessionInitBusyRetryIntervalSeconds, localDnsEnabled, localDnsPort,
                startupMode, pingWatchdogSeconds, trafficWarmupEnabled, trafficWarmupProbeCount,
                trafficKeepaliveIntervalSeconds, autoTuneEnabled, advancedExtra, cottenDnsResolverTransport};
    }

    /**
     * Uses instanceof, so null gives false; because the class is final, no subclass can make
     * equality one-sided.
     */
    @Override
    public boolean equals(Object other) {
        // Arrays.equals checks the lengths, then each pair with null-aware equals: two null
        // socksPassword values compare equal, but one null and one "" do not.
        return other instanceof AdvancedProfile && Arrays.equals(values(), ((AdvancedProfile) other).values());
    }

    /**
     * Arrays.hashCode over the same array keeps hashCode consistent with equals, so profiles work
     * as keys in hash sets and maps.
     */
    @Override
    public int hashCode() {
        // Starts at 1 and folds each element as 31 * h + its hash, using 0 for a null element.
        return Arrays.hashCode(values());
    }
}
