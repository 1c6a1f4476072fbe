/*
 * Builds the built-in advanced profile by constructing one settings object and copying its
 * listener, proxy, tuning and resolver-transport fields into a new AdvancedProfile, so the profile
 * holds whatever that settings constructor yields for these arguments.
 */
package unnamed;

/** The built-in advanced profile ("advanced-default"): the tuning values that settings start with. */
public final class AdvancedDefaults {
    private AdvancedDefaults() {
    }

    /**
     * Returns a new profile on each call with nothing cached, so code that checks whether the
     * built-in profile is selected has to use equals, which compares every value, not identity.
     */
    public static AdvancedProfile defaultProfile() {
        // Every argument is an empty value (null, 0, false, 0L) except the last three, which are
        // -1; all fields read below come from this one object.
        WhiteZiaSettings d = new WhiteZiaSettings(null, null, null, null, null, 0, null, null, null, null, null, null, null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, false, false, null, null, false, null, false, false, null, null, null, null, null, 0L, null, null, null, null, null, null, null, -1, -1, -1);
        // Arguments match only by position, and many neighbouring parameters are Strings, so
        // reordering here or in AdvancedProfile still compiles while moving values into the wrong
        // fields.
        return new AdvancedProfile("advanced-default", "Default", d.listenIp, d.listenPort, d.httpProxyEnabled,
                d.httpProxyPort, d.socks5Authentication, d.socksUsername, d.socksPassword, d.balancingStrategy,
                d.uploadDuplication, d.downloadDuplication, d.uploadCompression, d.downloadCompression,
                d.baseEncodeData, d.minUploadMtu, d.minDownloadMtu, d.maxUploadMtu, d.maxDownloadMtu,
                d.mtuTestRetriesResolvers, d.mtuTestTimeoutResolvers, d.mtuTestParallelismResolvers,
                d.mtuTestRetriesLogs, d.mtuTestTimeoutLogs, d.mtuTestParallelismLogs, d.rxTxWorkers,
                d.tunnelProcessWorkers, d.tunnelPacketTimeoutSeconds, d.dispatcherIdlePollIntervalSeconds,
                d.txChannelSize, d.rxChannelSize, d.resolverUdpConnectionPoolSize, d.streamQueueInitialCapacity,
                d.orphanQueueInitialCapacity, d.dnsResponseFragmentStoreCapacity, d.maxActiveStreams,
                d.localHandshakeTimeoutSeconds, d.socksUdpAssociateReadTimeoutSeconds,
                d.clientTerminalStreamRetentionSeconds, d.clientCancelledSetupRetentionSeconds,
                d.sessionInitRetryBaseSeconds, d.sessionInitRetryStepSeconds, d.sessionInitRetryLinearAfter,
                d.sessionInitRetryMaxSeconds, d.sessionInitBusyRetryIntervalSeconds, d.localDnsEnabled,
                d.localDnsPort, d.startupMode, d.pingWatchdogSeconds, d.trafficWarmupEnabled,
                d.trafficWarmupProbeCount, d.trafficKeepaliveIntervalSeconds, d.autoTuneEnabled, d.logLevel,
                d.cottenDnsResolverTransport);
    }
}
