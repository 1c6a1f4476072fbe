/*
 * Holds one immutable snapshot of 93 setting values in public final fields, many of them numbers
 * kept as text, and is Serializable so the snapshot can be written as a single object. The
 * all-fields constructor null-checks a subset of its arguments and stores them. The masked
 * constructor picks, for each field, either its argument or a built-in default and then delegates
 * to it. copyWith derives a new snapshot from an existing one with the same bit layout, where a
 * set bit keeps the old value. equals, hashCode and toString walk the fields in the all-fields
 * constructor's order, so a new field must be threaded through every member and every mask.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class WhiteZiaSettings implements Serializable {
    /**
     * First of the fields whose position in the all-fields constructor fixes the mask layout.
     * Field p, counting from 0, is bit p % 32 of defaultFlags0, 1 or 2, chosen by p / 32. This
     * field is therefore value 1 of defaultFlags0, and logLevel, field 92, is 1 << 28 = 268435456
     * of defaultFlags2. When its bit is set, the masked constructor stores "default" here, the
     * same string it passes as the first argument of its default ConnectionProfile.
     */
    public final String selectedConnectionProfileId;
    /**
     * Raw List, so element types are not checked here. equals compares it as one list object and
     * hashCode folds it through ResourceUtils.hashList. When bit 2 of defaultFlags0 is set, the
     * masked constructor supplies j30.F applied to a ConnectionProfile built from fixed arguments.
     */
    public final List connectionProfiles;
    /**
     * The masked constructor passes "" here whatever bit 4 of defaultFlags0 holds, so a non-empty
     * id has to come through copyWith or a direct call of the all-fields constructor. copyWith
     * null-checks it before building.
     */
    public final String selectedResolverProfileId;
    /**
     * Starts as EmptyList.INSTANCE under the masked constructor regardless of bit 8. copyWith
     * stores the caller's ArrayList reference here when bit 8 is clear.
     */
    public final List resolverProfiles;
    /**
     * The masked constructor hard-codes "advanced-default" here and ignores bit 16, while it
     * leaves the resolver id beside it as "".
     */
    public final String selectedAdvancedProfileId;
    /**
     * Like resolverProfiles, this starts as EmptyList.INSTANCE from the masked constructor, which
     * does not read bit 32. It is replaced by a caller ArrayList in copyWith when bit 32 is clear.
     */
    public final List advancedProfiles;
    /**
     * Text selector; bit 64 of defaultFlags0 makes the masked constructor store "custom".
     */
    public final String serverMode;
    /**
     * Domain and key default to "" under bits 128 and 256. Both are plain Strings compared with
     * Intrinsics.areEqual and appended by toString as they are.
     */
    public final String customServerDomain;
    public final String customServerEncryptionKey;
    /**
     * Int code rather than text. It defaults to 1 under bit 512, is compared with != in equals,
     * and enters hashCode through MathOps.hashInt.
     */
    public final int customServerEncryptionMethod;
    /**
     * Defaults to "proxy" under bit 1024 of defaultFlags0.
     */
    public final String connectionMode;
    /**
     * copyWith has no argument for this field. With bit 2048 of defaultFlags0 set it keeps
     * settings.protocolType; with the bit clear it writes "SOCKS5", which is also the masked
     * constructor's default.
     */
    public final String protocolType;
    /**
     * The two cottenDns fields default to "normal" and "auto" under bits 4096 and 8192.
     */
    public final String cottenDnsMode;
    public final String cottenDnsResolverTransport;
    /**
     * The masked constructor stores "system" whatever bit 16384 holds. copyWith can change it
     * through nextThemeMode when that bit is clear.
     */
    public final String themeMode;
    /**
     * Same pattern as themeMode on bit 32768. The masked constructor fixes "en", while copyWith
     * accepts nextLanguageCode.
     */
    public final String languageCode;
    /**
     * Free-form resolver text, default "" under bit 65536. It is kept separate from
     * customResolverText, which has its own flag and bit further down.
     */
    public final String resolverText;
    public final String listenIp;
    public final String listenPort;
    /**
     * Unlike most switches here, its default under bit 524288 is true. The port default on the
     * next bit is "10887", one above the listen port default.
     */
    public final boolean httpProxyEnabled;
    public final String httpProxyPort;
    /**
     * Defaults to false under bit 2097152. Username and password each have their own bit (4194304
     * and 8388608) and the same default string, so setting only one of those bits keeps the
     * caller's value for the other.
     */
    public final boolean socks5Authentication;
    public final String socksUsername;
    public final String socksPassword;
    /**
     * Int code with default 4 under bit 16777216, stored as given with no range check.
     */
    public final int balancingStrategy;
    /**
     * Duplication counts are text, "2" up and "4" down by default, while the compression settings
     * after them are ints that both default to 2. This class stores the text without parsing it.
     */
    public final String uploadDuplication;
    public final String downloadDuplication;
    /**
     * Upload and download compression straddle hash7 in hashCode: upload closes the hash7 step and
     * download opens the long chain after it.
     */
    public final int uploadCompression;
    public final int downloadCompression;
    /**
     * Defaults to false under bit 536870912 of defaultFlags0.
     */
    public final boolean baseEncodeData;
    /**
     * MTU bounds are text. The minimums default to "40" up and "300" down, and the maximums to
     * "140" and "3000". Stored values are not compared with each other. minDownloadMtu sits on bit
     * 31 of defaultFlags0, tested with Integer.MIN_VALUE, so any negative defaultFlags0 defaults
     * it.
     */
    public final String minUploadMtu;
    public final String minDownloadMtu;
    /**
     * First field of defaultFlags1, at value 1, because field 32 wraps to bit 0 of the second
     * mask. maxDownloadMtu follows at value 2.
     */
    public final String maxUploadMtu;
    public final String maxDownloadMtu;
    /**
     * Two parallel triples of retries, timeout and parallelism: one for resolvers ("3", "2.5",
     * "100") and one for logs ("5", "2.5", "32"), on values 4 through 128 of defaultFlags1. The
     * timeout defaults are decimal text and would not parse as an int.
     */
    public final String mtuTestRetriesResolvers;
    public final String mtuTestTimeoutResolvers;
    public final String mtuTestParallelismResolvers;
    public final String mtuTestRetriesLogs;
    public final String mtuTestTimeoutLogs;
    public final String mtuTestParallelismLogs;
    /**
     * Both worker counts default to "4" under values 256 and 512 of defaultFlags1.
     */
    public final String rxTxWorkers;
    public final String tunnelProcessWorkers;
    /**
     * Second-valued defaults keep a decimal point: "10.0" here, and "0.020" for the dispatcher
     * poll interval on the next line.
     */
    public final String tunnelPacketTimeoutSeconds;
    public final String dispatcherIdlePollIntervalSeconds;
    /**
     * Both channel sizes and maxActiveStreams share the default "2048". The pool, stream queue,
     * orphan queue and fragment-store capacities between them default to "64", "128", "32" and
     * "256", on values 16384 through 131072.
     */
    public final String txChannelSize;
    public final String rxChannelSize;
    public final String resolverUdpConnectionPoolSize;
    public final String streamQueueInitialCapacity;
    public final String orphanQueueInitialCapacity;
    public final String dnsResponseFragmentStoreCapacity;
    public final String maxActiveStreams;
    /**
     * Timeout and retention defaults run "5.0", "30.0", "45.0" and "120.0" across values 524288 to
     * 4194304 of defaultFlags1, one bit per field in order.
     */
    public final String localHandshakeTimeoutSeconds;
    public final String socksUdpAssociateReadTimeoutSeconds;
    public final String clientTerminalStreamRetentionSeconds;
    public final String clientCancelledSetupRetentionSeconds;
    /**
     * Five session-init retry values. Base and step default to "1.0". The linear-after count
     * defaults to "5", written without a decimal point unlike its neighbours. Max and busy
     * interval both default to "60.0".
     */
    public final String sessionInitRetryBaseSeconds;
    public final String sessionInitRetryStepSeconds;
    public final String sessionInitRetryLinearAfter;
    public final String sessionInitRetryMaxSeconds;
    public final String sessionInitBusyRetryIntervalSeconds;
    /**
     * Defaults to false, with the port on the next line defaulting to "53", under bits 268435456
     * and 536870912 of defaultFlags1. In copyWith this is the one value written back into its own
     * parameter instead of a new local.
     */
    public final boolean localDnsEnabled;
    public final String localDnsPort;
    /**
     * Default "resolvers" under bit 1073741824. pingWatchdogSeconds after it takes bit 31 of
     * defaultFlags1, tested as Integer.MIN_VALUE, with default "300".
     */
    public final String startupMode;
    public final String pingWatchdogSeconds;
    /**
     * First field of defaultFlags2, at value 1. Warmup is off by default with probe count "4", and
     * the keepalive interval defaults to "5".
     */
    public final boolean trafficWarmupEnabled;
    public final String trafficWarmupProbeCount;
    public final String trafficKeepaliveIntervalSeconds;
    /**
     * Defaults to false under value 8 of defaultFlags2. The next field,
     * parallelTestSelectedConfigIds, is bit 16.
     */
    public final boolean autoTuneEnabled;
    /**
     * The defaulting constructor fills this from VpnRuntimeBinding.stableTransportIds() on every
     * call, ignoring its flag bits.
     */
    public final List parallelTestSelectedConfigIds;
    /**
     * The masked constructor passes false regardless of bit 32 of defaultFlags2, while copyWith
     * applies bit 32 normally.
     */
    public final boolean parallelTestAggressivePresetsEnabled;
    /**
     * Declared here but passed second to last to the all-fields constructor, after
     * activeStormDnsNodeId. The masks, equals, hashCode and toString all follow that argument
     * position, bit 134217728 of defaultFlags2, where the default is a fixed non-empty code
     * string.
     */
    public final String operatorCode;
    /**
     * Bit 64 of defaultFlags2 applies in the masked constructor, with default false. copyWith has
     * no parameter for it and carries the value of settings across whatever that bit holds.
     */
    public final boolean fullVpnPerformanceWarningDismissed;
    /**
     * The masked constructor passes false and takes no argument for it. copyWith copies it from
     * settings, so the all-fields constructor is the one constructor here that accepts a chosen
     * value.
     */
    public final boolean batteryOptimizationWarningDismissed;
    /**
     * Defaults to "off" with an EmptyList.INSTANCE package list under bits 256 and 512 of
     * defaultFlags2.
     */
    public final String splitTunnelMode;
    public final List splitTunnelPackages;
    /**
     * Custom resolvers have their own flag and text, defaulting to false and "" under bits 1024
     * and 2048 of defaultFlags2, independent of resolverText.
     */
    public final boolean customResolversEnabled;
    public final String customResolverText;
    /**
     * The masked constructor passes false and has no argument for it. copyWith sets it from
     * nextCustomConnectionSettingsEnabled unless bit 4096 is set.
     */
    public final boolean customConnectionSettingsEnabled;
    /**
     * Defaults to false under bit 8192 of defaultFlags2.
     */
    public final boolean manualMode;
    /**
     * Set to "" by the masked constructor, which takes no argument for it. copyWith applies bit
     * 16384 and null-checks the result before building.
     */
    public final String subscriptionLink;
    /**
     * Defaults to false under bit 32768 of defaultFlags2.
     */
    public final boolean forceDnsTunnel;
    /**
     * Default "auto" under bit 65536. Three groups follow, each pairing a config or URI with a
     * candidate list and an active node id.
     */
    public final String transportMode;
    /**
     * Config text, candidate list and active node id sit on bits 131072, 262144 and 524288, with
     * defaults "", EmptyList.INSTANCE and "".
     */
    public final String amneziaWgConfig;
    public final List amneziaWgCandidates;
    public final String activeAmneziaWgNodeId;
    /**
     * URI, daily limit, candidates and active node id sit on bits 1048576 to 8388608. Their
     * defaults are "", 0L, EmptyList.INSTANCE and "".
     */
    public final String xrayUri;
    /**
     * The only long field. It is compared with != in equals and folded by ResourceUtils.hashLong
     * in hashCode.
     */
    public final long xrayDailyLimitBytes;
    public final List xrayCandidates;
    public final String activeXrayNodeId;
    /**
     * May hold null. The masked constructor passes null under bit 16777216, neither constructor
     * nor copyWith null-checks it, and hashCode maps null to 0.
     */
    public final QwdttProfile qwdttProfile;
    /**
     * Candidate list and active node id default to EmptyList.INSTANCE and "" under bits 33554432
     * and 67108864.
     */
    public final List stormDnsCandidates;
    public final String activeStormDnsNodeId;
    /**
     * Default "DEBUG" under bit 268435456 of defaultFlags2, the highest bit any mask reads in the
     * last group.
     */
    public final String logLevel;

    // Each set bit in the three flag masks replaces the matching argument with its default value.
    public WhiteZiaSettings(String selectedConnectionProfileId, List connectionProfiles, String serverMode, String customServerDomain, String customServerEncryptionKey, int customServerEncryptionMethod, String connectionMode, String protocolType, String cottenDnsMode, String cottenDnsResolverTransport, String resolverText, String listenIp, String listenPort, boolean httpProxyEnabled, String httpProxyPort, boolean socks5Authentication, String socksUsername, String socksPassword, int balancingStrategy, String uploadDuplication, String downloadDuplication, int uploadCompression, int downloadCompression, boolean baseEncodeData, String minUploadMtu, String minDownloadMtu, String maxUploadMtu, String maxDownloadMtu, String mtuTestRetriesResolvers, String mtuTestTimeoutResolvers, String mtuTestParallelismResolvers, String mtuTestRetriesLogs, String mtuTestTimeoutLogs, String mtuTestParallelismLogs, String rxTxWorkers, String tunnelProcessWorkers, String tunnelPacketTimeoutSeconds, String dispatcherIdlePollIntervalSeconds, String txChannelSize, String rxChannelSize, String resolverUdpConnectionPoolSize, String streamQueueInitialCapacity, String orphanQueueInitialCapacity, String dnsResponseFragmentStoreCapacity, String maxActiveStreams, String localHandshakeTimeoutSeconds, String socksUdpAssociateReadTimeoutSeconds, String clientTerminalStreamRetentionSeconds, String clientCancelledSetupRetentionSeconds, String sessionInitRetryBaseSeconds, String sessionInitRetryStepSeconds, String sessionInitRetryLinearAfter, String sessionInitRetryMaxSeconds, String sessionInitBusyRetryIntervalSeconds, boolean localDnsEnabled, String localDnsPort, String startupMode, String pingWatchdogSeconds, boolean trafficWarmupEnabled, String trafficWarmupProbeCount, String trafficKeepaliveIntervalSeconds, boolean autoTuneEnabled, boolean fullVpnPerformanceWarningDismissed, String splitTunnelMode, List splitTunnelPackages, boolean customResolversEnabled, String customResolverText, boolean manualMode, boolean forceDnsTunnel, String transportMode, String amneziaWgConfig, List amneziaWgCandidates, String activeAmneziaWgNodeId, String xrayUri, long xrayDailyLimitBytes, List xrayCandidates, String activeXrayNodeId, QwdttProfile qwdttProfile, List stormDnsCandidates, String activeStormDnsNodeId, String operatorCode, String logLevel, int defaultFlags0, int defaultFlags1, int defaultFlags2) {
        // Argument slots follow the all-fields constructor's order, and each conditional tests the
        // bit for its slot. An argument whose bit is set is discarded, so it may be null. Ten
        // slots take fixed values with no parameter and read no bit: the resolver and advanced ids
        // and lists, themeMode, languageCode, parallelTestAggressivePresetsEnabled,
        // batteryOptimizationWarningDismissed, customConnectionSettingsEnabled and
        // subscriptionLink. Example: defaultFlags0 = 1 | 64 = 65 with both other masks 0 gives
        // selectedConnectionProfileId "default" and serverMode "custom", and passes every other
        // parameter on unchanged.
        this((defaultFlags0 & 1) != 0 ? "default" : selectedConnectionProfileId,
                (defaultFlags0 & 2) != 0 ? j30.F(new ConnectionProfile("default", "custom", null, null, 0, null, 248)) : connectionProfiles,
                "", EmptyList.INSTANCE, "advanced-default", EmptyList.INSTANCE,
                (defaultFlags0 & 64) != 0 ? "custom" : serverMode,
                (defaultFlags0 & 128) != 0 ? "" : customServerDomain,
                (defaultFlags0 & 256) != 0 ? "" : customServerEncryptionKey,
                (defaultFlags0 & 512) != 0 ? 1 : customServerEncryptionMethod,
                (defaultFlags0 & 1024) != 0 ? "proxy" : connectionMode,
                (defaultFlags0 & 2048) != 0 ? "SOCKS5" : protocolType,
                (defaultFlags0 & 4096) != 0 ? "normal" : cottenDnsMode,
                (defaultFlags0 & 8192) != 0 ? "auto" : cottenDnsResolverTransport,
                "system", "en",
                (defaultFlags0 & 65536) != 0 ? "" : resolverText,
                (defaultFlags0 & 131072) != 0 ? "127.0.0.1" : listenIp,
                (defaultFlags0 & 262144) != 0 ? "10886" : listenPort,
                (defaultFlags0 & 524288) != 0 ? true : httpProxyEnabled,
                (defaultFlags0 & 1048576) != 0 ? "10887" : httpProxyPort,
                (defaultFlags0 & 2097152) != 0 ? false : socks5Authentication,
                (defaultFlags0 & 4194304) != 0 ? "master_dns_vpn" : socksUsername,
                (defaultFlags0 & 8388608) != 0 ? "master_dns_vpn" : socksPassword,
                (defaultFlags0 & 16777216) != 0 ? 4 : balancingStrategy,
                (defaultFlags0 & 33554432) != 0 ? "2" : uploadDuplication,
                (defaultFlags0 & 67108864) != 0 ? "4" : downloadDuplication,
                (defaultFlags0 & 134217728) != 0 ? 2 : uploadCompression,
                (defaultFlags0 & 268435456) != 0 ? 2 : downloadCompression,
                (defaultFlags0 & 536870912) != 0 ? false : baseEncodeData,
                (defaultFlags0 & 1073741824) != 0 ? "40" : minUploadMtu,
                (defaultFlags0 & Integer.MIN_VALUE) != 0 ? "300" : minDownloadMtu,
                (defaultFlags1 & 1) != 0 ? "140" : maxUploadMtu,
                (defaultFlags1 & 2) != 0 ? "3000" : maxDownloadMtu,
                (defaultFlags1 & 4) != 0 ? "3" : mtuTestRetriesResolvers,
                (defaultFlags1 & 8) != 0 ? "2.5" : mtuTestTimeoutResolvers,
                (defaultFlags1 & 16) != 0 ? "100" : mtuTestParallelismResolvers,
                (defaultFlags1 & 32) != 0 ? "5" : mtuTestRetriesLogs,
                (defaultFlags1 & 64) != 0 ? "2.5" : mtuTestTimeoutLogs,
                (defaultFlags1 & 128) != 0 ? "32" : mtuTestParallelismLogs,
                (defaultFlags1 & 256) != 0 ? "4" : rxTxWorkers,
                (defaultFlags1 & 512) != 0 ? "4" : tunnelProcessWorkers,
                (defaultFlags1 & 1024) != 0 ? "10.0" : tunnelPacketTimeoutSeconds,
                (defaultFlags1 & 2048) != 0 ? "0.020" : dispatcherIdlePollIntervalSeconds,
                (defaultFlags1 & 4096) != 0 ? "2048" : txChannelSize,
                (defaultFlags1 & 8192) != 0 ? "2048" : rxChannelSize,
                (defaultFlags1 & 16384) != 0 ? "64" : resolverUdpConnectionPoolSize,
                (defaultFlags1 & 32768) != 0 ? "128" : streamQueueInitialCapacity,
                (defaultFlags1 & 65536) != 0 ? "32" : orphanQueueInitialCapacity,
                (defaultFlags1 & 131072) != 0 ? "256" : dnsResponseFragmentStoreCapacity,
                (defaultFlags1 & 262144) != 0 ? "2048" : maxActiveStreams,
                (defaultFlags1 & 524288) != 0 ? "5.0" : localHandshakeTimeoutSeconds,
                (defaultFlags1 & 1048576) != 0 ? "30.0" : socksUdpAssociateReadTimeoutSeconds,
                (defaultFlags1 & 2097152) != 0 ? "45.0" : clientTerminalStreamRetentionSeconds,
                (defaultFlags1 & 4194304) != 0 ? "120.0" : clientCancelledSetupRetentionSeconds,
                (defaultFlags1 & 8388608) != 0 ? "1.0" : sessionInitRetryBaseSeconds,
                (defaultFlags1 & 16777216) != 0 ? "1.0" : sessionInitRetryStepSeconds,
                (defaultFlags1 & 33554432) != 0 ? "5" : sessionInitRetryLinearAfter,
                (defaultFlags1 & 67108864) != 0 ? "60.0" : sessionInitRetryMaxSeconds,
                (defaultFlags1 & 134217728) != 0 ? "60.0" : sessionInitBusyRetryIntervalSeconds,
                (defaultFlags1 & 268435456) != 0 ? false : localDnsEnabled,
                (defaultFlags1 & 536870912) != 0 ? "53" : localDnsPort,
                (defaultFlags1 & 1073741824) != 0 ? "resolvers" : startupMode,
                (defaultFlags1 & Integer.MIN_VALUE) != 0 ? "300" : pingWatchdogSeconds,
                (defaultFlags2 & 1) != 0 ? false : trafficWarmupEnabled,
                (defaultFlags2 & 2) != 0 ? "4" : trafficWarmupProbeCount,
                (defaultFlags2 & 4) != 0 ? "5" : trafficKeepaliveIntervalSeconds,
                (defaultFlags2 & 8) != 0 ? false : autoTuneEnabled,
                VpnRuntimeBinding.stableTransportIds(), false,
                (defaultFlags2 & 64) != 0 ? false : fullVpnPerformanceWarningDismissed,
                false,
                (defaultFlags2 & 256) != 0 ? "off" : splitTunnelMode,
                (defaultFlags2 & 512) != 0 ? EmptyList.INSTANCE : splitTunnelPackages,
                (defaultFlags2 & 1024) != 0 ? false : customResolversEnabled,
                (defaultFlags2 & 2048) != 0 ? "" : customResolverText,
                false,
                (defaultFlags2 & 8192) != 0 ? false : manualMode,
                "",
                (defaultFlags2 & 32768) != 0 ? false : forceDnsTunnel,
                (defaultFlags2 & 65536) != 0 ? "auto" : transportMode,
                (defaultFlags2 & 131072) != 0 ? "" : amneziaWgConfig,
                (defaultFlags2 & 262144) != 0 ? EmptyList.INSTANCE : amneziaWgCandidates,
                (defaultFlags2 & 524288) != 0 ? "" : activeAmneziaWgNodeId,
                (defaultFlags2 & 1048576) != 0 ? "" : xrayUri,
                (defaultFlags2 & 2097152) != 0 ? 0L : xrayDailyLimitBytes,
                (defaultFlags2 & 4194304) != 0 ? EmptyList.INSTANCE : xrayCandidates,
                (defaultFlags2 & 8388608) != 0 ? "" : activeXrayNodeId,
                (defaultFlags2 & 16777216) != 0 ? null : qwdttProfile,
                (defaultFlags2 & 33554432) != 0 ? EmptyList.INSTANCE : stormDnsCandidates,
                (defaultFlags2 & 67108864) != 0 ? "" : activeStormDnsNodeId,
                (defaultFlags2 & 134217728) != 0 ? "megafon_yota" : operatorCode,
                (defaultFlags2 & 268435456) != 0 ? "DEBUG" : logLevel);
    }

    // Each set bit in the three flag masks keeps the matching value of settings.
    public static WhiteZiaSettings copyWith(WhiteZiaSettings settings, String nextSelectedConnectionProfileId, ArrayList nextConnectionProfiles, String nextSelectedResolverProfileId, ArrayList nextResolverProfiles, String nextSelectedAdvancedProfileId, ArrayList nextAdvancedProfiles, String nextServerMode, String nextCustomServerDomain, String nextCustomServerEncryptionKey, int nextCustomServerEncryptionMethod, String nextConnectionMode, String nextCottenDnsMode, String nextCottenDnsResolverTransport, String nextThemeMode, String nextLanguageCode, String nextResolverText, String nextListenIp, String nextListenPort, boolean nextHttpProxyEnabled, String nextHttpProxyPort, boolean nextSocks5Authentication, String nextSocksUsername, String nextSocksPassword, int nextBalancingStrategy, String nextUploadDuplication, String nextDownloadDuplication, int nextUploadCompression, int nextDownloadCompression, boolean nextBaseEncodeData, String nextMinUploadMtu, String nextMinDownloadMtu, String nextMaxUploadMtu, String nextMaxDownloadMtu, String nextMtuTestRetriesResolvers, String nextMtuTestTimeoutResolvers, String nextMtuTestParallelismResolvers, String nextMtuTestRetriesLogs, String nextMtuTestTimeoutLogs, String nextMtuTestParallelismLogs, String nextRxTxWorkers, String nextTunnelProcessWorkers, String nextTunnelPacketTimeoutSeconds, String nextDispatcherIdlePollIntervalSeconds, String nextTxChannelSize, String nextRxChannelSize, String nextResolverUdpConnectionPoolSize, String nextStreamQueueInitialCapacity, String nextOrphanQueueInitialCapacity, String nextDnsResponseFragmentStoreCapacity, String nextMaxActiveStreams, String nextLocalHandshakeTimeoutSeconds, String nextSocksUdpAssociateReadTimeoutSeconds, String nextClientTerminalStreamRetentionSeconds, String nextClientCancelledSetupRetentionSeconds, String nextSessionInitRetryBaseSeconds, String nextSessionInitRetryStepSeconds, String nextSessionInitRetryLinearAfter, String nextSessionInitRetryMaxSeconds, String nextSessionInitBusyRetryIntervalSeconds, boolean nextLocalDnsEnabled, String nextLocalDnsPort, String nextStartupMode, String nextPingWatchdogSeconds, boolean nextTrafficWarmupEnabled, String nextTrafficWarmupProbeCount, String nextTrafficKeepaliveIntervalSeconds, boolean nextAutoTuneEnabled, List nextParallelTestSelectedConfigIds, boolean nextParallelTestAggressivePresetsEnabled, String nextSplitTunnelMode, List nextSplitTunnelPackages, boolean nextCustomResolversEnabled, String nextCustomResolverText, boolean nextCustomConnectionSettingsEnabled, boolean nextManualMode, String nextSubscriptionLink, boolean nextForceDnsTunnel, String nextTransportMode, String nextAmneziaWgConfig, List nextAmneziaWgCandidates, String nextActiveAmneziaWgNodeId, String nextXrayUri, long nextXrayDailyLimitBytes, List nextXrayCandidates, String nextActiveXrayNodeId, QwdttProfile nextQwdttProfile, List nextStormDnsCandidates, String nextActiveStormDnsNodeId, String nextOperatorCode, String nextLogLevel, int defaultFlags0, int defaultFlags1, int defaultFlags2) {
        // Chooses each of the 93 fields between settings and the matching next argument by testing
        // bit p % 32 of mask p / 32, in the all-fields constructor's order. For example,
        // defaultFlags0 = -1, defaultFlags1 = -1 and defaultFlags2 = 0 keep the first 64 fields
        // from settings and take the last 29 from the next arguments. The exceptions are the two
        // warning flags, which have no next parameter.
        String selectedConnectionProfileId;
        // n2 is defaultFlags0, the mask for the first 32 fields, selectedConnectionProfileId
        // through minDownloadMtu.
        int n2 = defaultFlags0;
        if ((n2 & 1) != 0) {
            selectedConnectionProfileId = settings.selectedConnectionProfileId;
        } else {
            selectedConnectionProfileId = nextSelectedConnectionProfileId;
        }
        // The three profile lists take the caller's ArrayList reference as is when their bit is
        // clear. The constructor stores that reference, so the list object is shared with the
        // caller, not copied.
        List connectionProfiles = (n2 & 2) != 0 ? settings.connectionProfiles : nextConnectionProfiles;
        // Resolver and advanced profile ids and lists, bits 4 to 32, can be changed here, unlike
        // in the masked constructor, which fixes them.
        String selectedResolverProfileId = (n2 & 4) != 0 ? settings.selectedResolverProfileId : nextSelectedResolverProfileId;
        List resolverProfiles = (n2 & 8) != 0 ? settings.resolverProfiles : nextResolverProfiles;
        String selectedAdvancedProfileId = (n2 & 16) != 0 ? settings.selectedAdvancedProfileId : nextSelectedAdvancedProfileId;
        List advancedProfiles = (n2 & 32) != 0 ? settings.advancedProfiles : nextAdvancedProfiles;
        String serverMode = (n2 & 64) != 0 ? settings.serverMode : nextServerMode;
        String customServerDomain;
        if ((n2 & 128) != 0) {
            customServerDomain = settings.customServerDomain;
        } else {
            customServerDomain = nextCustomServerDomain;
        }
        String customServerEncryptionKey;
        if ((n2 & 256) != 0) {
            customServerEncryptionKey = settings.customServerEncryptionKey;
        } else {
            customServerEncryptionKey = nextCustomServerEncryptionKey;
        }
        // Int field, so a clear bit 512 takes nextCustomServerEncryptionMethod even when it is 0.
        // No "unchanged" sentinel exists.
        int customServerEncryptionMethod = (n2 & 512) != 0 ? settings.customServerEncryptionMethod : nextCustomServerEncryptionMethod;
        String connectionMode;
        if ((n2 & 1024) != 0) {
            connectionMode = settings.connectionMode;
        } else {
            connectionMode = nextConnectionMode;
        }
        String protocolType;
        if ((n2 & 2048) != 0) {
            protocolType = settings.protocolType;
        } else {
            // With no next parameter for protocolType, a clear bit 2048 resets it to "SOCKS5"
            // instead of leaving it as it was. Callers who want to keep the current protocol must
            // set that bit.
            protocolType = "SOCKS5";
        }
        String cottenDnsMode;
        if ((n2 & 4096) != 0) {
            cottenDnsMode = settings.cottenDnsMode;
        } else {
            cottenDnsMode = nextCottenDnsMode;
        }
        String cottenDnsResolverTransport;
        if ((n2 & 8192) != 0) {
            cottenDnsResolverTransport = settings.cottenDnsResolverTransport;
        } else {
            cottenDnsResolverTransport = nextCottenDnsResolverTransport;
        }
        // themeMode and languageCode, bits 16384 and 32768, are reachable here with caller values,
        // unlike in the masked constructor.
        String themeMode;
        if ((n2 & 16384) != 0) {
            themeMode = settings.themeMode;
        } else {
            themeMode = nextThemeMode;
        }
        String languageCode;
        if ((n2 & 32768) != 0) {
            languageCode = settings.languageCode;
        } else {
            languageCode = nextLanguageCode;
        }
        String resolverText;
        if ((n2 & 65536) != 0) {
            resolverText = settings.resolverText;
        } else {
            resolverText = nextResolverText;
        }
        String listenIp;
        if ((n2 & 131072) != 0) {
            listenIp = settings.listenIp;
        } else {
            listenIp = nextListenIp;
        }
        String listenPort;
        if ((n2 & 262144) != 0) {
            listenPort = settings.listenPort;
        } else {
            listenPort = nextListenPort;
        }
        // Booleans follow the same rule as Strings. A clear bit takes the next argument even when
        // it is false, so leaving a bit clear never means "keep the old value".
        boolean httpProxyEnabled = (n2 & 524288) != 0 ? settings.httpProxyEnabled : nextHttpProxyEnabled;
        String httpProxyPort;
        if ((n2 & 1048576) != 0) {
            httpProxyPort = settings.httpProxyPort;
        } else {
            httpProxyPort = nextHttpProxyPort;
        }
        boolean socks5Authentication = (n2 & 2097152) != 0 ? settings.socks5Authentication : nextSocks5Authentication;
        String socksUsername;
        if ((n2 & 4194304) != 0) {
            socksUsername = settings.socksUsername;
        } else {
            socksUsername = nextSocksUsername;
        }
        String socksPassword;
        if ((n2 & 8388608) != 0) {
            socksPassword = settings.socksPassword;
        } else {
            socksPassword = nextSocksPassword;
        }
        int balancingStrategy = (n2 & 16777216) != 0 ? settings.balancingStrategy : nextBalancingStrategy;
        String uploadDuplication;
        if ((n2 & 33554432) != 0) {
            uploadDuplication = settings.uploadDuplication;
        } else {
            uploadDuplication = nextUploadDuplication;
        }
        String downloadDuplication;
        if ((n2 & 67108864) != 0) {
            downloadDuplication = settings.downloadDuplication;
        } else {
            downloadDuplication = nextDownloadDuplication;
        }
        int uploadCompression = (n2 & 134217728) != 0 ? settings.uploadCompression : nextUploadCompression;
        int downloadCompression = (n2 & 268435456) != 0 ? settings.downloadCompression : nextDownloadCompression;
        boolean baseEncodeData = (n2 & 536870912) != 0 ? settings.baseEncodeData : nextBaseEncodeData;
        String minUploadMtu;
        if ((n2 & 1073741824) != 0) {
            minUploadMtu = settings.minUploadMtu;
        } else {
            minUploadMtu = nextMinUploadMtu;
        }
        String minDownloadMtu;
        // Bit 31 of defaultFlags0 is the sign bit, hence the Integer.MIN_VALUE test. Any negative
        // defaultFlags0 keeps settings.minDownloadMtu.
        if ((n2 & Integer.MIN_VALUE) != 0) {
            minDownloadMtu = settings.minDownloadMtu;
        } else {
            minDownloadMtu = nextMinDownloadMtu;
        }
        String maxUploadMtu;
        // n3 is defaultFlags1, covering maxUploadMtu through pingWatchdogSeconds. The bit for
        // field p here is 1 << (p - 32).
        int n3 = defaultFlags1;
        if ((n3 & 1) != 0) {
            maxUploadMtu = settings.maxUploadMtu;
        } else {
            maxUploadMtu = nextMaxUploadMtu;
        }
        String maxDownloadMtu;
        if ((n3 & 2) != 0) {
            maxDownloadMtu = settings.maxDownloadMtu;
        } else {
            maxDownloadMtu = nextMaxDownloadMtu;
        }
        String mtuTestRetriesResolvers;
        if ((n3 & 4) != 0) {
            mtuTestRetriesResolvers = settings.mtuTestRetriesResolvers;
        } else {
            mtuTestRetriesResolvers = nextMtuTestRetriesResolvers;
        }
        String mtuTestTimeoutResolvers;
        if ((n3 & 8) != 0) {
            mtuTestTimeoutResolvers = settings.mtuTestTimeoutResolvers;
        } else {
            mtuTestTimeoutResolvers = nextMtuTestTimeoutResolvers;
        }
        String mtuTestParallelismResolvers;
        if ((n3 & 16) != 0) {
            mtuTestParallelismResolvers = settings.mtuTestParallelismResolvers;
        } else {
            mtuTestParallelismResolvers = nextMtuTestParallelismResolvers;
        }
        String mtuTestRetriesLogs;
        if ((n3 & 32) != 0) {
            mtuTestRetriesLogs = settings.mtuTestRetriesLogs;
        } else {
            mtuTestRetriesLogs = nextMtuTestRetriesLogs;
        }
        String mtuTestTimeoutLogs;
        if ((n3 & 64) != 0) {
            mtuTestTimeoutLogs = settings.mtuTestTimeoutLogs;
        } else {
            mtuTestTimeoutLogs = nextMtuTestTimeoutLogs;
        }
        // From here most choices use a single conditional expression. The result is the same as
        // with the if/else blocks above.
        String mtuTestParallelismLogs = (n3 & 128) != 0 ? settings.mtuTestParallelismLogs : nextMtuTestParallelismLogs;
        String rxTxWorkers = (n3 & 256) != 0 ? settings.rxTxWorkers : nextRxTxWorkers;
        String tunnelProcessWorkers = (n3 & 512) != 0 ? settings.tunnelProcessWorkers : nextTunnelProcessWorkers;
        String tunnelPacketTimeoutSeconds = (n3 & 1024) != 0 ? settings.tunnelPacketTimeoutSeconds : nextTunnelPacketTimeoutSeconds;
        String dispatcherIdlePollIntervalSeconds = (n3 & 2048) != 0 ? settings.dispatcherIdlePollIntervalSeconds : nextDispatcherIdlePollIntervalSeconds;
        String txChannelSize = (n3 & 4096) != 0 ? settings.txChannelSize : nextTxChannelSize;
        String rxChannelSize = (n3 & 8192) != 0 ? settings.rxChannelSize : nextRxChannelSize;
        String resolverUdpConnectionPoolSize;
        if ((n3 & 16384) != 0) {
            resolverUdpConnectionPoolSize = settings.resolverUdpConnectionPoolSize;
        } else {
            resolverUdpConnectionPoolSize = nextResolverUdpConnectionPoolSize;
        }
        String streamQueueInitialCapacity;
        if ((n3 & 32768) != 0) {
            streamQueueInitialCapacity = settings.streamQueueInitialCapacity;
        } else {
            streamQueueInitialCapacity = nextStreamQueueInitialCapacity;
        }
        String orphanQueueInitialCapacity;
        if ((n3 & 65536) != 0) {
            orphanQueueInitialCapacity = settings.orphanQueueInitialCapacity;
        } else {
            orphanQueueInitialCapacity = nextOrphanQueueInitialCapacity;
        }
        String dnsResponseFragmentStoreCapacity;
        if ((n3 & 131072) != 0) {
            dnsResponseFragmentStoreCapacity = settings.dnsResponseFragmentStoreCapacity;
        } else {
            dnsResponseFragmentStoreCapacity = nextDnsResponseFragmentStoreCapacity;
        }
        String maxActiveStreams;
        if ((n3 & 262144) != 0) {
            maxActiveStreams = settings.maxActiveStreams;
        } else {
            maxActiveStreams = nextMaxActiveStreams;
        }
        String localHandshakeTimeoutSeconds;
        if ((n3 & 524288) != 0) {
            localHandshakeTimeoutSeconds = settings.localHandshakeTimeoutSeconds;
        } else {
            localHandshakeTimeoutSeconds = nextLocalHandshakeTimeoutSeconds;
        }
        String socksUdpAssociateReadTimeoutSeconds;
        if ((n3 & 1048576) != 0) {
            socksUdpAssociateReadTimeoutSeconds = settings.socksUdpAssociateReadTimeoutSeconds;
        } else {
            socksUdpAssociateReadTimeoutSeconds = nextSocksUdpAssociateReadTimeoutSeconds;
        }
        String clientTerminalStreamRetentionSeconds;
        if ((n3 & 2097152) != 0) {
            clientTerminalStreamRetentionSeconds = settings.clientTerminalStreamRetentionSeconds;
        } else {
            clientTerminalStreamRetentionSeconds = nextClientTerminalStreamRetentionSeconds;
        }
        String clientCancelledSetupRetentionSeconds;
        if ((n3 & 4194304) != 0) {
            clientCancelledSetupRetentionSeconds = settings.clientCancelledSetupRetentionSeconds;
        } else {
            clientCancelledSetupRetentionSeconds = nextClientCancelledSetupRetentionSeconds;
        }
        String sessionInitRetryBaseSeconds;
        if ((n3 & 8388608) != 0) {
            sessionInitRetryBaseSeconds = settings.sessionInitRetryBaseSeconds;
        } else {
            sessionInitRetryBaseSeconds = nextSessionInitRetryBaseSeconds;
        }
        String sessionInitRetryStepSeconds;
        if ((n3 & 16777216) != 0) {
            sessionInitRetryStepSeconds = settings.sessionInitRetryStepSeconds;
        } else {
            sessionInitRetryStepSeconds = nextSessionInitRetryStepSeconds;
        }
        String sessionInitRetryLinearAfter;
        if ((n3 & 33554432) != 0) {
            sessionInitRetryLinearAfter = settings.sessionInitRetryLinearAfter;
        } else {
            sessionInitRetryLinearAfter = nextSessionInitRetryLinearAfter;
        }
        String sessionInitRetryMaxSeconds;
        if ((n3 & 67108864) != 0) {
            sessionInitRetryMaxSeconds = settings.sessionInitRetryMaxSeconds;
        } else {
            sessionInitRetryMaxSeconds = nextSessionInitRetryMaxSeconds;
        }
        String sessionInitBusyRetryIntervalSeconds;
        if ((n3 & 134217728) != 0) {
            sessionInitBusyRetryIntervalSeconds = settings.sessionInitBusyRetryIntervalSeconds;
        } else {
            sessionInitBusyRetryIntervalSeconds = nextSessionInitBusyRetryIntervalSeconds;
        }
        // Here the kept value overwrites the parameter itself. The final constructor call passes
        // nextLocalDnsEnabled, so this field ends up under the same set-bit-keeps rule as the
        // rest.
        if ((n3 & 268435456) != 0) {
            nextLocalDnsEnabled = settings.localDnsEnabled;
        }
        String localDnsPort;
        if ((n3 & 536870912) != 0) {
            localDnsPort = settings.localDnsPort;
        } else {
            localDnsPort = nextLocalDnsPort;
        }
        String startupMode;
        if ((n3 & 1073741824) != 0) {
            startupMode = settings.startupMode;
        } else {
            startupMode = nextStartupMode;
        }
        // Bit 31 of defaultFlags1 is its sign bit, so any negative defaultFlags1 keeps
        // settings.pingWatchdogSeconds.
        String pingWatchdogSeconds = (n3 & Integer.MIN_VALUE) != 0 ? settings.pingWatchdogSeconds : nextPingWatchdogSeconds;
        // The last 29 fields read defaultFlags2 directly, on bits 0 to 28.
        boolean trafficWarmupEnabled = (defaultFlags2 & 1) != 0 ? settings.trafficWarmupEnabled : nextTrafficWarmupEnabled;
        String trafficWarmupProbeCount = (defaultFlags2 & 2) != 0 ? settings.trafficWarmupProbeCount : nextTrafficWarmupProbeCount;
        String trafficKeepaliveIntervalSeconds = (defaultFlags2 & 4) != 0 ? settings.trafficKeepaliveIntervalSeconds : nextTrafficKeepaliveIntervalSeconds;
        boolean autoTuneEnabled = (defaultFlags2 & 8) != 0 ? settings.autoTuneEnabled : nextAutoTuneEnabled;
        // With bit 16 clear, a caller list replaces the value that the masked constructor
        // originally took from VpnRuntimeBinding.stableTransportIds().
        List parallelTestSelectedConfigIds = (defaultFlags2 & 16) != 0 ? settings.parallelTestSelectedConfigIds : nextParallelTestSelectedConfigIds;
        boolean parallelTestAggressivePresetsEnabled = (defaultFlags2 & 32) != 0 ? settings.parallelTestAggressivePresetsEnabled : nextParallelTestAggressivePresetsEnabled;
        // Both warning-dismissed flags are copied from settings unconditionally, so bits 64 and
        // 128 of defaultFlags2 have no effect here. This read also dereferences settings whatever
        // the masks hold.
        boolean fullVpnPerformanceWarningDismissed = settings.fullVpnPerformanceWarningDismissed;
        boolean batteryOptimizationWarningDismissed = settings.batteryOptimizationWarningDismissed;
        String splitTunnelMode = (defaultFlags2 & 256) != 0 ? settings.splitTunnelMode : nextSplitTunnelMode;
        List splitTunnelPackages = (defaultFlags2 & 512) != 0 ? settings.splitTunnelPackages : nextSplitTunnelPackages;
        boolean customResolversEnabled = (defaultFlags2 & 1024) != 0 ? settings.customResolversEnabled : nextCustomResolversEnabled;
        String customResolverText = (defaultFlags2 & 2048) != 0 ? settings.customResolverText : nextCustomResolverText;
        // Bit 4096 can change customConnectionSettingsEnabled here, though the masked constructor
        // always starts it at false.
        boolean customConnectionSettingsEnabled = (defaultFlags2 & 4096) != 0 ? settings.customConnectionSettingsEnabled : nextCustomConnectionSettingsEnabled;
        boolean manualMode = (defaultFlags2 & 8192) != 0 ? settings.manualMode : nextManualMode;
        // Bit 16384 governs subscriptionLink, which the masked constructor starts at "".
        String subscriptionLink = (defaultFlags2 & 16384) != 0 ? settings.subscriptionLink : nextSubscriptionLink;
        boolean forceDnsTunnel = (defaultFlags2 & 32768) != 0 ? settings.forceDnsTunnel : nextForceDnsTunnel;
        String transportMode = (defaultFlags2 & 65536) != 0 ? settings.transportMode : nextTransportMode;
        String amneziaWgConfig = (defaultFlags2 & 131072) != 0 ? settings.amneziaWgConfig : nextAmneziaWgConfig;
        List amneziaWgCandidates = (defaultFlags2 & 262144) != 0 ? settings.amneziaWgCandidates : nextAmneziaWgCandidates;
        String activeAmneziaWgNodeId = (defaultFlags2 & 524288) != 0 ? settings.activeAmneziaWgNodeId : nextActiveAmneziaWgNodeId;
        String xrayUri = (defaultFlags2 & 1048576) != 0 ? settings.xrayUri : nextXrayUri;
        // The long limit is chosen like the other primitives. A clear bit 2097152 takes
        // nextXrayDailyLimitBytes, including 0.
        long xrayDailyLimitBytes = (defaultFlags2 & 2097152) != 0 ? settings.xrayDailyLimitBytes : nextXrayDailyLimitBytes;
        List xrayCandidates = (defaultFlags2 & 4194304) != 0 ? settings.xrayCandidates : nextXrayCandidates;
        String activeXrayNodeId = (defaultFlags2 & 8388608) != 0 ? settings.activeXrayNodeId : nextActiveXrayNodeId;
        // qwdttProfile may be null from either source and is not passed to any of the null checks
        // below.
        QwdttProfile qwdttProfile = (defaultFlags2 & 16777216) != 0 ? settings.qwdttProfile : nextQwdttProfile;
        List stormDnsCandidates = (defaultFlags2 & 33554432) != 0 ? settings.stormDnsCandidates : nextStormDnsCandidates;
        String activeStormDnsNodeId = (defaultFlags2 & 67108864) != 0 ? settings.activeStormDnsNodeId : nextActiveStormDnsNodeId;
        String operatorCode = (defaultFlags2 & 134217728) != 0 ? settings.operatorCode : nextOperatorCode;
        String logLevel = (defaultFlags2 & 268435456) != 0 ? settings.logLevel : nextLogLevel;
        // The null checks run only after every choice is made. A null next argument whose bit is
        // set is therefore harmless, while a null chosen value throws NullPointerException here. A
        // null settings has already failed at the unconditional read of
        // fullVpnPerformanceWarningDismissed.
        settings.getClass();
        selectedConnectionProfileId.getClass();
        connectionProfiles.getClass();
        // The resolver and advanced ids and lists are checked here. Later checks also cover
        // themeMode, languageCode, parallelTestSelectedConfigIds and subscriptionLink, although
        // the all-fields constructor stores these without a check.
        selectedResolverProfileId.getClass();
        resolverProfiles.getClass();
        selectedAdvancedProfileId.getClass();
        advancedProfiles.getClass();
        serverMode.getClass();
        customServerDomain.getClass();
        customServerEncryptionKey.getClass();
        // Groups of five go to MathOps.checkNotNull in the all-fields constructor's order.
        // themeMode and languageCode are included in the first two groups.
        MathOps.checkNotNull(connectionMode, protocolType, cottenDnsMode, cottenDnsResolverTransport, themeMode);
        MathOps.checkNotNull(languageCode, resolverText, listenIp, listenPort, httpProxyPort);
        MathOps.checkNotNull(socksUsername, socksPassword, uploadDuplication, downloadDuplication, minUploadMtu);
        MathOps.checkNotNull(minDownloadMtu, maxUploadMtu, maxDownloadMtu, mtuTestRetriesResolvers, mtuTestTimeoutResolvers);
        MathOps.checkNotNull(mtuTestParallelismResolvers, mtuTestRetriesLogs, mtuTestTimeoutLogs, mtuTestParallelismLogs, rxTxWorkers);
        MathOps.checkNotNull(tunnelProcessWorkers, tunnelPacketTimeoutSeconds, dispatcherIdlePollIntervalSeconds, txChannelSize, rxChannelSize);
        MathOps.checkNotNull(resolverUdpConnectionPoolSize, streamQueueInitialCapacity, orphanQueueInitialCapacity, dnsResponseFragmentStoreCapacity, maxActiveStreams);
        MathOps.checkNotNull(localHandshakeTimeoutSeconds, socksUdpAssociateReadTimeoutSeconds, clientTerminalStreamRetentionSeconds, clientCancelledSetupRetentionSeconds, sessionInitRetryBaseSeconds);
        MathOps.checkNotNull(sessionInitRetryStepSeconds, sessionInitRetryLinearAfter, sessionInitRetryMaxSeconds, sessionInitBusyRetryIntervalSeconds, localDnsPort);
        // From startupMode on, each reference gets its own getClass() check. Booleans, ints, the
        // long and qwdttProfile are left out because only references can be null and qwdttProfile
        // may be.
        startupMode.getClass();
        pingWatchdogSeconds.getClass();
        trafficWarmupProbeCount.getClass();
        trafficKeepaliveIntervalSeconds.getClass();
        // parallelTestSelectedConfigIds and, below, subscriptionLink are checked here even though
        // the all-fields constructor does not check them.
        parallelTestSelectedConfigIds.getClass();
        splitTunnelMode.getClass();
        splitTunnelPackages.getClass();
        customResolverText.getClass();
        subscriptionLink.getClass();
        transportMode.getClass();
        amneziaWgConfig.getClass();
        amneziaWgCandidates.getClass();
        activeAmneziaWgNodeId.getClass();
        xrayUri.getClass();
        xrayCandidates.getClass();
        activeXrayNodeId.getClass();
        stormDnsCandidates.getClass();
        activeStormDnsNodeId.getClass();
        operatorCode.getClass();
        logLevel.getClass();
        // Passes the chosen values to the all-fields constructor, with nextLocalDnsEnabled in the
        // localDnsEnabled slot. That constructor checks its own subset again and stores the
        // references as given.
        return new WhiteZiaSettings(selectedConnectionProfileId, connectionProfiles, selectedResolverProfileId, resolverProfiles, selectedAdvancedProfileId, advancedProfiles, serverMode, customServerDomain, customServerEncryptionKey, customServerEncryptionMethod, connectionMode, protocolType, cottenDnsMode, cottenDnsResolverTransport, themeMode, languageCode, resolverText, listenIp, listenPort, httpProxyEnabled, httpProxyPort, socks5Authentication, socksUsername, socksPassword, balancingStrategy, uploadDuplication, downloadDuplication, uploadCompression, downloadCompression, baseEncodeData, minUploadMtu, minDownloadMtu, maxUploadMtu, maxDownloadMtu, mtuTestRetriesResolvers, mtuTestTimeoutResolvers, mtuTestParallelismResolvers, mtuTestRetriesLogs, mtuTestTimeoutLogs, mtuTestParallelismLogs, rxTxWorkers, tunnelProcessWorkers, tunnelPacketTimeoutSeconds, dispatcherIdlePollIntervalSeconds, txChannelSize, rxChannelSize, resolverUdpConnectionPoolSize, streamQueueInitialCapacity, orphanQueueInitialCapacity, dnsResponseFragmentStoreCapacity, maxActiveStreams, localHandshakeTimeoutSeconds, socksUdpAssociateReadTimeoutSeconds, clientTerminalStreamRetentionSeconds, clientCancelledSetupRetentionSeconds, sessionInitRetryBaseSeconds, sessionInitRetryStepSeconds, sessionInitRetryLinearAfter, sessionInitRetryMaxSeconds, sessionInitBusyRetryIntervalSeconds, nextLocalDnsEnabled, localDnsPort, startupMode, pingWatchdogSeconds, trafficWarmupEnabled, trafficWarmupProbeCount, trafficKeepaliveIntervalSeconds, autoTuneEnabled, parallelTestSelectedConfigIds, parallelTestAggressivePresetsEnabled, fullVpnPerformanceWarningDismissed, batteryOptimizationWarningDismissed, splitTunnelMode, splitTunnelPackages, customResolversEnabled, customResolverText, customConnectionSettingsEnabled, manualMode, subscriptionLink, forceDnsTunnel, transportMode, amneziaWgConfig, amneziaWgCandidates, activeAmneziaWgNodeId, xrayUri, xrayDailyLimitBytes, xrayCandidates, activeXrayNodeId, qwdttProfile, stormDnsCandidates, activeStormDnsNodeId, operatorCode, logLevel);
    }

    /**
     * Compares every field in the all-fields constructor's order and returns false at the first
     * difference. Lists are compared as whole objects through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity short-cut, so an instance equals itself without comparing 93 fields.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass can make this test
        // asymmetric.
        if (!(o instanceof WhiteZiaSettings)) {
            return false;
        }
        WhiteZiaSettings other = (WhiteZiaSettings) o;
        // Reference fields go through Intrinsics.areEqual, while primitive fields such as
        // customServerEncryptionMethod are compared with != directly.
        if (!Intrinsics.areEqual(this.selectedConnectionProfileId, other.selectedConnectionProfileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionProfiles, other.connectionProfiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedResolverProfileId, other.selectedResolverProfileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolverProfiles, other.resolverProfiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedAdvancedProfileId, other.selectedAdvancedProfileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advancedProfiles, other.advancedProfiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverMode, other.serverMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customServerDomain, other.customServerDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customServerEncryptionKey, other.customServerEncryptionKey)) {
            return false;
        }
        // First int field. A different method code alone makes two snapshots unequal.
        if (this.customServerEncryptionMethod != other.customServerEncryptionMethod) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionMode, other.connectionMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protocolType, other.protocolType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cottenDnsMode, other.cottenDnsMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cottenDnsResolverTransport, other.cottenDnsResolverTransport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeMode, other.themeMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageCode, other.languageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolverText, other.resolverText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listenIp, other.listenIp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listenPort, other.listenPort)) {
            return false;
        }
        if (this.httpProxyEnabled != other.httpProxyEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.httpProxyPort, other.httpProxyPort)) {
            return false;
        }
        if (this.socks5Authentication != other.socks5Authentication) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socksUsername, other.socksUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socksPassword, other.socksPassword)) {
            return false;
        }
        if (this.balancingStrategy != other.balancingStrategy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadDuplication, other.uploadDuplication)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadDuplication, other.downloadDuplication)) {
            return false;
        }
        if (this.uploadCompression != other.uploadCompression) {
            return false;
        }
        if (this.downloadCompression != other.downloadCompression) {
            return false;
        }
        if (this.baseEncodeData != other.baseEncodeData) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minUploadMtu, other.minUploadMtu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minDownloadMtu, other.minDownloadMtu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxUploadMtu, other.maxUploadMtu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxDownloadMtu, other.maxDownloadMtu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mtuTestRetriesResolvers, other.mtuTestRetriesResolvers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mtuTestTimeoutResolvers, other.mtuTestTimeoutResolvers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mtuTestParallelismResolvers, other.mtuTestParallelismResolvers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mtuTestRetriesLogs, other.mtuTestRetriesLogs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mtuTestTimeoutLogs, other.mtuTestTimeoutLogs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mtuTestParallelismLogs, other.mtuTestParallelismLogs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rxTxWorkers, other.rxTxWorkers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tunnelProcessWorkers, other.tunnelProcessWorkers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tunnelPacketTimeoutSeconds, other.tunnelPacketTimeoutSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dispatcherIdlePollIntervalSeconds, other.dispatcherIdlePollIntervalSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txChannelSize, other.txChannelSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rxChannelSize, other.rxChannelSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolverUdpConnectionPoolSize, other.resolverUdpConnectionPoolSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamQueueInitialCapacity, other.streamQueueInitialCapacity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orphanQueueInitialCapacity, other.orphanQueueInitialCapacity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dnsResponseFragmentStoreCapacity, other.dnsResponseFragmentStoreCapacity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxActiveStreams, other.maxActiveStreams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localHandshakeTimeoutSeconds, other.localHandshakeTimeoutSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socksUdpAssociateReadTimeoutSeconds, other.socksUdpAssociateReadTimeoutSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientTerminalStreamRetentionSeconds, other.clientTerminalStreamRetentionSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientCancelledSetupRetentionSeconds, other.clientCancelledSetupRetentionSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionInitRetryBaseSeconds, other.sessionInitRetryBaseSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionInitRetryStepSeconds, other.sessionInitRetryStepSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionInitRetryLinearAfter, other.sessionInitRetryLinearAfter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionInitRetryMaxSeconds, other.sessionInitRetryMaxSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionInitBusyRetryIntervalSeconds, other.sessionInitBusyRetryIntervalSeconds)) {
            return false;
        }
        if (this.localDnsEnabled != other.localDnsEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localDnsPort, other.localDnsPort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startupMode, other.startupMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pingWatchdogSeconds, other.pingWatchdogSeconds)) {
            return false;
        }
        if (this.trafficWarmupEnabled != other.trafficWarmupEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trafficWarmupProbeCount, other.trafficWarmupProbeCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trafficKeepaliveIntervalSeconds, other.trafficKeepaliveIntervalSeconds)) {
            return false;
        }
        if (this.autoTuneEnabled != other.autoTuneEnabled) {
            return false;
        }
        // The list from the masked constructor takes part here. Two default instances are equal
        // only if VpnRuntimeBinding.stableTransportIds() returned equal lists for both.
        if (!Intrinsics.areEqual(this.parallelTestSelectedConfigIds, other.parallelTestSelectedConfigIds)) {
            return false;
        }
        if (this.parallelTestAggressivePresetsEnabled != other.parallelTestAggressivePresetsEnabled) {
            return false;
        }
        if (this.fullVpnPerformanceWarningDismissed != other.fullVpnPerformanceWarningDismissed) {
            return false;
        }
        if (this.batteryOptimizationWarningDismissed != other.batteryOptimizationWarningDismissed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splitTunnelMode, other.splitTunnelMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splitTunnelPackages, other.splitTunnelPackages)) {
            return false;
        }
        if (this.customResolversEnabled != other.customResolversEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customResolverText, other.customResolverText)) {
            return false;
        }
        if (this.customConnectionSettingsEnabled != other.customConnectionSettingsEnabled) {
            return false;
        }
        if (this.manualMode != other.manualMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionLink, other.subscriptionLink)) {
            return false;
        }
        if (this.forceDnsTunnel != other.forceDnsTunnel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transportMode, other.transportMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amneziaWgConfig, other.amneziaWgConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amneziaWgCandidates, other.amneziaWgCandidates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeAmneziaWgNodeId, other.activeAmneziaWgNodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xrayUri, other.xrayUri)) {
            return false;
        }
        // Long compared directly with !=, so a limit of 0L differs from any positive limit.
        if (this.xrayDailyLimitBytes != other.xrayDailyLimitBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xrayCandidates, other.xrayCandidates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeXrayNodeId, other.activeXrayNodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qwdttProfile, other.qwdttProfile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stormDnsCandidates, other.stormDnsCandidates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeStormDnsNodeId, other.activeStormDnsNodeId)) {
            return false;
        }
        // operatorCode is compared second to last, matching its constructor position rather than
        // its declaration position.
        if (!Intrinsics.areEqual(this.operatorCode, other.operatorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logLevel, other.logLevel)) {
            return false;
        }
        // All fields matched. equals stays consistent with hashCode as long as both keep covering
        // the same field set.
        return true;
    }

    /**
     * Folds every field into one int in the all-fields constructor's order, with multiplier 31.
     * Each field type has its own helper: ResourceUtils.hashString, hashList, hashBoolean and
     * hashLong, and MathOps.hashInt for ints.
     */
    @Override
    public final int hashCode() {
        // Starts from selectedConnectionProfileId.hashCode() times 31 with no null guard. The
        // getClass() check in the all-fields constructor makes that field non-null.
        int hash = this.selectedConnectionProfileId.hashCode() * 31;
        // Each helper takes the running hash, 31 and one field, though hashList takes the list
        // first and hashString takes it last. Each result feeds the next call, and the hash locals
        // only break the chain into steps.
        int hash2 = ResourceUtils.hashString(ResourceUtils.hashList(this.connectionProfiles, hash, 31), 31, this.selectedResolverProfileId);
        int hash3 = ResourceUtils.hashString(ResourceUtils.hashList(this.resolverProfiles, hash2, 31), 31, this.selectedAdvancedProfileId);
        int hash4 = ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashList(this.advancedProfiles, hash3, 31), 31, this.serverMode), 31, this.customServerDomain), 31, this.customServerEncryptionKey);
        // Reads inside out: MathOps.hashInt folds customServerEncryptionMethod into hash4 first,
        // and each wrapping call adds the next field, up to socksPassword.
        int hash5 = ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashBoolean(ResourceUtils.hashString(ResourceUtils.hashBoolean(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(MathOps.hashInt(this.customServerEncryptionMethod, hash4, 31), 31, this.connectionMode), 31, this.protocolType), 31, this.cottenDnsMode), 31, this.cottenDnsResolverTransport), 31, this.themeMode), 31, this.languageCode), 31, this.resolverText), 31, this.listenIp), 31, this.listenPort), 31, this.httpProxyEnabled), 31, this.httpProxyPort), 31, this.socks5Authentication), 31, this.socksUsername), 31, this.socksPassword);
        int hash6 = ResourceUtils.hashString(ResourceUtils.hashString(MathOps.hashInt(this.balancingStrategy, hash5, 31), 31, this.uploadDuplication), 31, this.downloadDuplication);
        int hash7 = MathOps.hashInt(this.uploadCompression, hash6, 31);
        // The longest chain starts innermost from downloadCompression and hash7. Each wrapping
        // call adds the next field, from baseEncodeData through autoTuneEnabled.
        int hash8 = ResourceUtils.hashBoolean(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashBoolean(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashBoolean(
                ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(
                ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(
                ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(
                ResourceUtils.hashBoolean(MathOps.hashInt(this.downloadCompression, hash7, 31), 31, this.baseEncodeData), 31, this.minUploadMtu), 31, this.minDownloadMtu), 31, this.maxUploadMtu), 31, this.maxDownloadMtu), 31, this.mtuTestRetriesResolvers), 31, this.mtuTestTimeoutResolvers), 31, this.mtuTestParallelismResolvers), 31, this.mtuTestRetriesLogs), 31, this.mtuTestTimeoutLogs), 31, this.mtuTestParallelismLogs), 31, this.rxTxWorkers), 31, this.tunnelProcessWorkers), 31, this.tunnelPacketTimeoutSeconds), 31, this.dispatcherIdlePollIntervalSeconds), 31, this.txChannelSize), 31, this.rxChannelSize), 31, this.resolverUdpConnectionPoolSize), 31, this.streamQueueInitialCapacity), 31, this.orphanQueueInitialCapacity), 31, this.dnsResponseFragmentStoreCapacity), 31, this.maxActiveStreams), 31, this.localHandshakeTimeoutSeconds), 31, this.socksUdpAssociateReadTimeoutSeconds), 31, this.clientTerminalStreamRetentionSeconds), 31, this.clientCancelledSetupRetentionSeconds), 31, this.sessionInitRetryBaseSeconds), 31, this.sessionInitRetryStepSeconds), 31, this.sessionInitRetryLinearAfter), 31, this.sessionInitRetryMaxSeconds), 31, this.sessionInitBusyRetryIntervalSeconds), 31, this.localDnsEnabled), 31, this.localDnsPort), 31, this.startupMode), 31, this.pingWatchdogSeconds), 31, this.trafficWarmupEnabled), 31, this.trafficWarmupProbeCount), 31, this.trafficKeepaliveIntervalSeconds), 31, this.autoTuneEnabled);
        // Folds the config-id list, then the three booleans, then splitTunnelMode. The warning
        // flags count even though copyWith cannot change them.
        int hash9 = ResourceUtils.hashString(ResourceUtils.hashBoolean(ResourceUtils.hashBoolean(ResourceUtils.hashBoolean(ResourceUtils.hashList(this.parallelTestSelectedConfigIds, hash8, 31), 31, this.parallelTestAggressivePresetsEnabled), 31, this.fullVpnPerformanceWarningDismissed), 31, this.batteryOptimizationWarningDismissed), 31, this.splitTunnelMode);
        int hash10 = ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashBoolean(ResourceUtils.hashString(ResourceUtils.hashBoolean(ResourceUtils.hashBoolean(ResourceUtils.hashString(ResourceUtils.hashBoolean(ResourceUtils.hashList(this.splitTunnelPackages, hash9, 31), 31, this.customResolversEnabled), 31, this.customResolverText), 31, this.customConnectionSettingsEnabled), 31, this.manualMode), 31, this.subscriptionLink), 31, this.forceDnsTunnel), 31, this.transportMode), 31, this.amneziaWgConfig);
        int hash11 = ResourceUtils.hashLong(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashList(this.amneziaWgCandidates, hash10, 31), 31, this.activeAmneziaWgNodeId), 31, this.xrayUri), 31, this.xrayDailyLimitBytes);
        int hash12 = ResourceUtils.hashString(ResourceUtils.hashList(this.xrayCandidates, hash11, 31), 31, this.activeXrayNodeId);
        QwdttProfile qwdttProfile = this.qwdttProfile;
        // qwdttProfile is folded inline because it may be null, and null adds 0. With hash12 = 2
        // this step gives (2 + 0) * 31 = 62.
        int hash13 = (hash12 + (qwdttProfile == null ? 0 : qwdttProfile.hashCode())) * 31;
        int hash14 = ResourceUtils.hashString(ResourceUtils.hashList(this.stormDnsCandidates, hash13, 31), 31, this.activeStormDnsNodeId);
        // operatorCode is folded through hashString, and logLevel.hashCode() is added last without
        // a further multiply by 31.
        return this.logLevel.hashCode() + ResourceUtils.hashString(hash14, 31, this.operatorCode);
    }

    /**
     * Builds "WhiteZiaSettings(name=value, ...)" with every field in constructor order, each value
     * appended as it is.
     */
    @Override
    public final String toString() {
        // The opening literal carries the class name and the first label, so each later label
        // begins with ", ".
        StringBuilder builder = new StringBuilder("WhiteZiaSettings(selectedConnectionProfileId=");
        builder.append(this.selectedConnectionProfileId);
        builder.append(", connectionProfiles=");
        builder.append(this.connectionProfiles);
        builder.append(", selectedResolverProfileId=");
        builder.append(this.selectedResolverProfileId);
        builder.append(", resolverProfiles=");
        builder.append(this.resolverProfiles);
        builder.append(", selectedAdvancedProfileId=");
        builder.append(this.selectedAdvancedProfileId);
        builder.append(", advancedProfiles=");
        builder.append(this.advancedProfiles);
        builder.append(", serverMode=");
        // MathOps.appendAll is given value, label, value and label in turn, so the output keeps
        // the same name=value sequence as the plain append calls around it.
        MathOps.appendAll(builder, this.serverMode, ", customServerDomain=", this.customServerDomain, ", customServerEncryptionKey=");
        builder.append(this.customServerEncryptionKey);
        builder.append(", customServerEncryptionMethod=");
        builder.append(this.customServerEncryptionMethod);
        builder.append(", connectionMode=");
        MathOps.appendAll(builder, this.connectionMode, ", protocolType=", this.protocolType, ", cottenDnsMode=");
        MathOps.appendAll(builder, this.cottenDnsMode, ", cottenDnsResolverTransport=", this.cottenDnsResolverTransport, ", themeMode=");
        MathOps.appendAll(builder, this.themeMode, ", languageCode=", this.languageCode, ", resolverText=");
        MathOps.appendAll(builder, this.resolverText, ", listenIp=", this.listenIp, ", listenPort=");
        // The previous appendAll already wrote the ", listenPort=" label, so only the value is
        // appended here.
        builder.append(this.listenPort);
        builder.append(", httpProxyEnabled=");
        builder.append(this.httpProxyEnabled);
        builder.append(", httpProxyPort=");
        builder.append(this.httpProxyPort);
        builder.append(", socks5Authentication=");
        builder.append(this.socks5Authentication);
        builder.append(", socksUsername=");
        // Writes both credential values and leaves the balancingStrategy label in place for the
        // int append that follows.
        MathOps.appendAll(builder, this.socksUsername, ", socksPassword=", this.socksPassword, ", balancingStrategy=");
        builder.append(this.balancingStrategy);
        builder.append(", uploadDuplication=");
        builder.append(this.uploadDuplication);
        builder.append(", downloadDuplication=");
        builder.append(this.downloadDuplication);
        builder.append(", uploadCompression=");
        builder.append(this.uploadCompression);
        builder.append(", downloadCompression=");
        builder.append(this.downloadCompression);
        builder.append(", baseEncodeData=");
        builder.append(this.baseEncodeData);
        builder.append(", minUploadMtu=");
        MathOps.appendAll(builder, this.minUploadMtu, ", minDownloadMtu=", this.minDownloadMtu, ", maxUploadMtu=");
        MathOps.appendAll(builder, this.maxUploadMtu, ", maxDownloadMtu=", this.maxDownloadMtu, ", mtuTestRetriesResolvers=");
        MathOps.appendAll(builder, this.mtuTestRetriesResolvers, ", mtuTestTimeoutResolvers=", this.mtuTestTimeoutResolvers, ", mtuTestParallelismResolvers=");
        MathOps.appendAll(builder, this.mtuTestParallelismResolvers, ", mtuTestRetriesLogs=", this.mtuTestRetriesLogs, ", mtuTestTimeoutLogs=");
        MathOps.appendAll(builder, this.mtuTestTimeoutLogs, ", mtuTestParallelismLogs=", this.mtuTestParallelismLogs, ", rxTxWorkers=");
        MathOps.appendAll(builder, this.rxTxWorkers, ", tunnelProcessWorkers=", this.tunnelProcessWorkers, ", tunnelPacketTimeoutSeconds=");
        MathOps.appendAll(builder, this.tunnelPacketTimeoutSeconds, ", dispatcherIdlePollIntervalSeconds=", this.dispatcherIdlePollIntervalSeconds, ", txChannelSize=");
        MathOps.appendAll(builder, this.txChannelSize, ", rxChannelSize=", this.rxChannelSize, ", resolverUdpConnectionPoolSize=");
        MathOps.appendAll(builder, this.resolverUdpConnectionPoolSize, ", streamQueueInitialCapacity=", this.streamQueueInitialCapacity, ", orphanQueueInitialCapacity=");
        MathOps.appendAll(builder, this.orphanQueueInitialCapacity, ", dnsResponseFragmentStoreCapacity=", this.dnsResponseFragmentStoreCapacity, ", maxActiveStreams=");
        MathOps.appendAll(builder, this.maxActiveStreams, ", localHandshakeTimeoutSeconds=", this.localHandshakeTimeoutSeconds, ", socksUdpAssociateReadTimeoutSeconds=");
        MathOps.appendAll(builder, this.socksUdpAssociateReadTimeoutSeconds, ", clientTerminalStreamRetentionSeconds=", this.clientTerminalStreamRetentionSeconds, ", clientCancelledSetupRetentionSeconds=");
        MathOps.appendAll(builder, this.clientCancelledSetupRetentionSeconds, ", sessionInitRetryBaseSeconds=", this.sessionInitRetryBaseSeconds, ", sessionInitRetryStepSeconds=");
        MathOps.appendAll(builder, this.sessionInitRetryStepSeconds, ", sessionInitRetryLinearAfter=", this.sessionInitRetryLinearAfter, ", sessionInitRetryMaxSeconds=");
        MathOps.appendAll(builder, this.sessionInitRetryMaxSeconds, ", sessionInitBusyRetryIntervalSeconds=", this.sessionInitBusyRetryIntervalSeconds, ", localDnsEnabled=");
        builder.append(this.localDnsEnabled);
        builder.append(", localDnsPort=");
        builder.append(this.localDnsPort);
        builder.append(", startupMode=");
        MathOps.appendAll(builder, this.startupMode, ", pingWatchdogSeconds=", this.pingWatchdogSeconds, ", trafficWarmupEnabled=");
        builder.append(this.trafficWarmupEnabled);
        builder.append(", trafficWarmupProbeCount=");
        builder.append(this.trafficWarmupProbeCount);
        builder.append(", trafficKeepaliveIntervalSeconds=");
        builder.append(this.trafficKeepaliveIntervalSeconds);
        builder.append(", autoTuneEnabled=");
        builder.append(this.autoTuneEnabled);
        builder.append(", parallelTestSelectedConfigIds=");
        builder.append(this.parallelTestSelectedConfigIds);
        builder.append(", parallelTestAggressivePresetsEnabled=");
        builder.append(this.parallelTestAggressivePresetsEnabled);
        builder.append(", fullVpnPerformanceWarningDismissed=");
        builder.append(this.fullVpnPerformanceWarningDismissed);
        builder.append(", batteryOptimizationWarningDismissed=");
        builder.append(this.batteryOptimizationWarningDismissed);
        builder.append(", splitTunnelMode=");
        builder.append(this.splitTunnelMode);
        builder.append(", splitTunnelPackages=");
        builder.append(this.splitTunnelPackages);
        builder.append(", customResolversEnabled=");
        builder.append(this.customResolversEnabled);
        builder.append(", customResolverText=");
        builder.append(this.customResolverText);
        builder.append(", customConnectionSettingsEnabled=");
        builder.append(this.customConnectionSettingsEnabled);
        builder.append(", manualMode=");
        builder.append(this.manualMode);
        builder.append(", subscriptionLink=");
        builder.append(this.subscriptionLink);
        builder.append(", forceDnsTunnel=");
        builder.append(this.forceDnsTunnel);
        builder.append(", transportMode=");
        // Ends on the amneziaWgCandidates label, so the list itself is appended directly next.
        MathOps.appendAll(builder, this.transportMode, ", amneziaWgConfig=", this.amneziaWgConfig, ", amneziaWgCandidates=");
        builder.append(this.amneziaWgCandidates);
        builder.append(", activeAmneziaWgNodeId=");
        builder.append(this.activeAmneziaWgNodeId);
        builder.append(", xrayUri=");
        builder.append(this.xrayUri);
        builder.append(", xrayDailyLimitBytes=");
        builder.append(this.xrayDailyLimitBytes);
        builder.append(", xrayCandidates=");
        builder.append(this.xrayCandidates);
        builder.append(", activeXrayNodeId=");
        builder.append(this.activeXrayNodeId);
        builder.append(", qwdttProfile=");
        // StringBuilder.append(Object) writes "null" when qwdttProfile is null, so toString does
        // not fail on it.
        builder.append(this.qwdttProfile);
        builder.append(", stormDnsCandidates=");
        builder.append(this.stormDnsCandidates);
        // This appendAll starts with a label rather than a value because stormDnsCandidates was
        // appended directly. It ends on operatorCode's value, so the closing step begins with the
        // logLevel label.
        MathOps.appendAll(builder, ", activeStormDnsNodeId=", this.activeStormDnsNodeId, ", operatorCode=", this.operatorCode);
        // Adds the last field and the closing parenthesis in one chain and returns the finished
        // text.
        return builder.append(", logLevel=").append(this.logLevel).append(")").toString();
    }

    /**
     * Stores all 93 fields exactly as given after null checks on a subset. The masked constructor
     * and copyWith both end here. List arguments are not copied, so later changes to a mutable
     * list that was passed in show through this snapshot.
     */
    public WhiteZiaSettings(String selectedConnectionProfileId, List connectionProfiles, String selectedResolverProfileId, List resolverProfiles, String selectedAdvancedProfileId, List advancedProfiles, String serverMode, String customServerDomain, String customServerEncryptionKey, int customServerEncryptionMethod, String connectionMode, String protocolType, String cottenDnsMode, String cottenDnsResolverTransport, String themeMode, String languageCode, String resolverText, String listenIp, String listenPort, boolean httpProxyEnabled, String httpProxyPort, boolean socks5Authentication, String socksUsername, String socksPassword, int balancingStrategy, String uploadDuplication, String downloadDuplication, int uploadCompression, int downloadCompression, boolean baseEncodeData, String minUploadMtu, String minDownloadMtu, String maxUploadMtu, String maxDownloadMtu, String mtuTestRetriesResolvers, String mtuTestTimeoutResolvers, String mtuTestParallelismResolvers, String mtuTestRetriesLogs, String mtuTestTimeoutLogs, String mtuTestParallelismLogs, String rxTxWorkers, String tunnelProcessWorkers, String tunnelPacketTimeoutSeconds, String dispatcherIdlePollIntervalSeconds, String txChannelSize, String rxChannelSize, String resolverUdpConnectionPoolSize, String streamQueueInitialCapacity, String orphanQueueInitialCapacity, String dnsResponseFragmentStoreCapacity, String maxActiveStreams, String localHandshakeTimeoutSeconds, String socksUdpAssociateReadTimeoutSeconds, String clientTerminalStreamRetentionSeconds, String clientCancelledSetupRetentionSeconds, String sessionInitRetryBaseSeconds, String sessionInitRetryStepSeconds, String sessionInitRetryLinearAfter, String sessionInitRetryMaxSeconds, String sessionInitBusyRetryIntervalSeconds, boolean localDnsEnabled, String localDnsPort, String startupMode, String pingWatchdogSeconds, boolean trafficWarmupEnabled, String trafficWarmupProbeCount, String trafficKeepaliveIntervalSeconds, boolean autoTuneEnabled, List parallelTestSelectedConfigIds, boolean parallelTestAggressivePresetsEnabled, boolean fullVpnPerformanceWarningDismissed, boolean batteryOptimizationWarningDismissed, String splitTunnelMode, List splitTunnelPackages, boolean customResolversEnabled, String customResolverText, boolean customConnectionSettingsEnabled, boolean manualMode, String subscriptionLink, boolean forceDnsTunnel, String transportMode, String amneziaWgConfig, List amneziaWgCandidates, String activeAmneziaWgNodeId, String xrayUri, long xrayDailyLimitBytes, List xrayCandidates, String activeXrayNodeId, QwdttProfile qwdttProfile, List stormDnsCandidates, String activeStormDnsNodeId, String operatorCode, String logLevel) {
        // getClass() is called only for the NullPointerException it throws on null; its result is
        // discarded.
        selectedConnectionProfileId.getClass();
        connectionProfiles.getClass();
        serverMode.getClass();
        customServerDomain.getClass();
        customServerEncryptionKey.getClass();
        // MathOps.checkNotNull takes five values at a time in parameter order. Unlike the groups
        // in copyWith, these leave out themeMode and languageCode.
        MathOps.checkNotNull(connectionMode, protocolType, cottenDnsMode, cottenDnsResolverTransport, resolverText);
        MathOps.checkNotNull(listenIp, listenPort, httpProxyPort, socksUsername, socksPassword);
        MathOps.checkNotNull(uploadDuplication, downloadDuplication, minUploadMtu, minDownloadMtu, maxUploadMtu);
        MathOps.checkNotNull(maxDownloadMtu, mtuTestRetriesResolvers, mtuTestTimeoutResolvers, mtuTestParallelismResolvers, mtuTestRetriesLogs);
        MathOps.checkNotNull(mtuTestTimeoutLogs, mtuTestParallelismLogs, rxTxWorkers, tunnelProcessWorkers, tunnelPacketTimeoutSeconds);
        MathOps.checkNotNull(dispatcherIdlePollIntervalSeconds, txChannelSize, rxChannelSize, resolverUdpConnectionPoolSize, streamQueueInitialCapacity);
        MathOps.checkNotNull(orphanQueueInitialCapacity, dnsResponseFragmentStoreCapacity, maxActiveStreams, localHandshakeTimeoutSeconds, socksUdpAssociateReadTimeoutSeconds);
        MathOps.checkNotNull(clientTerminalStreamRetentionSeconds, clientCancelledSetupRetentionSeconds, sessionInitRetryBaseSeconds, sessionInitRetryStepSeconds, sessionInitRetryLinearAfter);
        MathOps.checkNotNull(sessionInitRetryMaxSeconds, sessionInitBusyRetryIntervalSeconds, localDnsPort, startupMode, pingWatchdogSeconds);
        // Single getClass() checks resume for the later Strings and lists. The booleans, the ints,
        // the long, qwdttProfile and parallelTestSelectedConfigIds pass without one.
        trafficWarmupProbeCount.getClass();
        trafficKeepaliveIntervalSeconds.getClass();
        splitTunnelMode.getClass();
        splitTunnelPackages.getClass();
        customResolverText.getClass();
        transportMode.getClass();
        amneziaWgConfig.getClass();
        amneziaWgCandidates.getClass();
        activeAmneziaWgNodeId.getClass();
        xrayUri.getClass();
        xrayCandidates.getClass();
        activeXrayNodeId.getClass();
        stormDnsCandidates.getClass();
        activeStormDnsNodeId.getClass();
        operatorCode.getClass();
        logLevel.getClass();
        // Every check above runs before the first assignment, so a rejected null throws before any
        // field is written.
        this.selectedConnectionProfileId = selectedConnectionProfileId;
        this.connectionProfiles = connectionProfiles;
        this.selectedResolverProfileId = selectedResolverProfileId;
        this.resolverProfiles = resolverProfiles;
        this.selectedAdvancedProfileId = selectedAdvancedProfileId;
        this.advancedProfiles = advancedProfiles;
        this.serverMode = serverMode;
        this.customServerDomain = customServerDomain;
        this.customServerEncryptionKey = customServerEncryptionKey;
        this.customServerEncryptionMethod = customServerEncryptionMethod;
        this.connectionMode = connectionMode;
        this.protocolType = protocolType;
        this.cottenDnsMode = cottenDnsMode;
        this.cottenDnsResolverTransport = cottenDnsResolverTransport;
        this.themeMode = themeMode;
        this.languageCode = languageCode;
        this.resolverText = resolverText;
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
        // Stored without a check. In the masked path it comes from
        // VpnRuntimeBinding.stableTransportIds().
        this.parallelTestSelectedConfigIds = parallelTestSelectedConfigIds;
        this.parallelTestAggressivePresetsEnabled = parallelTestAggressivePresetsEnabled;
        this.fullVpnPerformanceWarningDismissed = fullVpnPerformanceWarningDismissed;
        this.batteryOptimizationWarningDismissed = batteryOptimizationWarningDismissed;
        this.splitTunnelMode = splitTunnelMode;
        this.splitTunnelPackages = splitTunnelPackages;
        this.customResolversEnabled = customResolversEnabled;
        this.customResolverText = customResolverText;
        this.customConnectionSettingsEnabled = customConnectionSettingsEnabled;
        this.manualMode = manualMode;
        this.subscriptionLink = subscriptionLink;
        this.forceDnsTunnel = forceDnsTunnel;
        this.transportMode = transportMode;
        this.amneziaWgConfig = amneziaWgConfig;
        this.amneziaWgCandidates = amneziaWgCandidates;
        this.activeAmneziaWgNodeId = activeAmneziaWgNodeId;
        this.xrayUri = xrayUri;
        this.xrayDailyLimitBytes = xrayDailyLimitBytes;
        this.xrayCandidates = xrayCandidates;
        this.activeXrayNodeId = activeXrayNodeId;
        // May be null. hashCode maps null to 0, and toString prints it as "null".
        this.qwdttProfile = qwdttProfile;
        this.stormDnsCandidates = stormDnsCandidates;
        this.activeStormDnsNodeId = activeStormDnsNodeId;
        this.operatorCode = operatorCode;
        this.logLevel = logLevel;
    }
}
