/*
 * Holds one immutable snapshot of connection state in eighteen final fields, covering status,
 * transport mode, settings, server pool, logs, statistics, progress, verification, auto-tune
 * trials, server test and scan details. New snapshots come from copy, which starts from an
 * existing instance and replaces only the fields whose mask bit is clear. equals, hashCode and
 * toString each cover all eighteen fields in declaration order, so a new field has to be added to
 * the constructor, copy and all three of them.
 */
package unnamed;

import java.util.List;

public final class ConnectionUiState {
    /**
     * equals compares this field with ==, so two states match only when they hold the same status
     * object.
     */
    public final ConnectionState connectionStatus;
    public final String activeTransportMode;
    public final WhiteZiaSettings settings;
    /**
     * copy has no parameter for this list, so it is always carried over from the source state.
     */
    public final List serverPool;
    public final String networkIpAddress;
    public final boolean batteryOptimizationIgnored;
    public final boolean notificationsEnabled;
    /**
     * May be null, and hashCode counts a null value as 0.
     */
    public final String activeConnectionProfileId;
    public final List connectionLogs;
    public final PortRange connectionStats;
    public final ConnectionLog resolverRuntimeState;
    public final ConnectionProgressState connectionProgress;
    public final ErrorState connectionVerification;
    /**
     * copy resets this to EmptyList.INSTANCE unless bit 8192 is set.
     */
    public final List autoTuneTrialResults;
    public final ConnectionMetrics serverTestState;
    public final ScanResult scanState;
    /**
     * Like serverPool, this field has no copy parameter and always carries over from the source
     * state.
     */
    public final String scanWorkerCount;
    public final String scanConnectionProfileId;

    /**
     * Stores every argument as given; only five of them go through
     * Intrinsics.checkNotNullParameter first, while settings, connectionLogs, activeTransportMode
     * and the rest are stored unchecked.
     */
    public ConnectionUiState(ConnectionState connectionStatus, String activeTransportMode, WhiteZiaSettings settings, List serverPool, String networkIpAddress, boolean batteryOptimizationIgnored, boolean notificationsEnabled, String activeConnectionProfileId, List connectionLogs, PortRange connectionStats, ConnectionLog resolverRuntimeState, ConnectionProgressState connectionProgress, ErrorState connectionVerification, List autoTuneTrialResults, ConnectionMetrics serverTestState, ScanResult scanState, String scanWorkerCount, String scanConnectionProfileId) {
        Intrinsics.checkNotNullParameter(connectionStatus, "connectionStatus");
        Intrinsics.checkNotNullParameter(serverPool, "serverPool");
        Intrinsics.checkNotNullParameter(autoTuneTrialResults, "autoTuneTrialResults");
        Intrinsics.checkNotNullParameter(scanWorkerCount, "scanWorkerCount");
        Intrinsics.checkNotNullParameter(scanConnectionProfileId, "scanConnectionProfileId");
        this.connectionStatus = connectionStatus;
        this.activeTransportMode = activeTransportMode;
        this.settings = settings;
        this.serverPool = serverPool;
        this.networkIpAddress = networkIpAddress;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
        this.notificationsEnabled = notificationsEnabled;
        this.activeConnectionProfileId = activeConnectionProfileId;
        this.connectionLogs = connectionLogs;
        this.connectionStats = connectionStats;
        this.resolverRuntimeState = resolverRuntimeState;
        this.connectionProgress = connectionProgress;
        this.connectionVerification = connectionVerification;
        this.autoTuneTrialResults = autoTuneTrialResults;
        this.serverTestState = serverTestState;
        this.scanState = scanState;
        this.scanWorkerCount = scanWorkerCount;
        this.scanConnectionProfileId = scanConnectionProfileId;
    }

    /**
     * Builds a new state from connectionUiState and the arguments, driven by the mask i: a set bit
     * keeps the source's field and a clear bit takes the argument. Bits follow field order, with 1
     * for connectionStatus, 2 for activeTransportMode, 4 for settings and 16 for networkIpAddress,
     * doubling up to 131072 for scanConnectionProfileId. For example, i = 1 | 512 keeps the status
     * and connectionStats and takes the other parameter fields from the arguments. Bits 8 and
     * 65536 are never read, because serverPool and scanWorkerCount have no parameter.
     */
    public static ConnectionUiState copy(ConnectionUiState connectionUiState, ConnectionState connectionState, String str, WhiteZiaSettings connectionSettings, String str2, boolean z, boolean z2, String str3, List list2, PortRange portRange, ConnectionLog connectionLog, ConnectionProgressState connectionProgressState, ErrorState errorState, ConnectionMetrics connectionMetrics, ScanResult scanResult, String str5, int i) {
        ConnectionState connectionStatus = (i & 1) != 0 ? connectionUiState.connectionStatus : connectionState;
        String activeTransportMode = (i & 2) != 0 ? connectionUiState.activeTransportMode : str;
        WhiteZiaSettings settings = (i & 4) != 0 ? connectionUiState.settings : connectionSettings;
        List serverPool = connectionUiState.serverPool;
        String networkIpAddress = (i & 16) != 0 ? connectionUiState.networkIpAddress : str2;
        boolean batteryOptimizationIgnored = (i & 32) != 0 ? connectionUiState.batteryOptimizationIgnored : z;
        boolean notificationsEnabled = (i & 64) != 0 ? connectionUiState.notificationsEnabled : z2;
        String activeConnectionProfileId = (i & 128) != 0 ? connectionUiState.activeConnectionProfileId : str3;
        List connectionLogs = (i & 256) != 0 ? connectionUiState.connectionLogs : list2;
        PortRange connectionStats = (i & 512) != 0 ? connectionUiState.connectionStats : portRange;
        ConnectionLog resolverRuntimeState = (i & 1024) != 0 ? connectionUiState.resolverRuntimeState : connectionLog;
        ConnectionProgressState connectionProgress = (i & 2048) != 0 ? connectionUiState.connectionProgress : connectionProgressState;
        ErrorState connectionVerification = (i & 4096) != 0 ? connectionUiState.connectionVerification : errorState;
        // Without this flag the trial results fall back to the shared default list
        List autoTuneTrialResults = (i & 8192) != 0 ? connectionUiState.autoTuneTrialResults : EmptyList.INSTANCE;
        ConnectionMetrics serverTestState = (i & 16384) != 0 ? connectionUiState.serverTestState : connectionMetrics;
        ScanResult scanState = (i & 32768) != 0 ? connectionUiState.scanState : scanResult;
        String scanWorkerCount = connectionUiState.scanWorkerCount;
        String scanConnectionProfileId = (i & 131072) != 0 ? connectionUiState.scanConnectionProfileId : str5;
        // The checks run on the picked values, so a field kept from the source is checked the same
        // way as an argument; settings, connectionLogs, connectionStats and connectionVerification
        // are checked here although the constructor does not check them.
        Intrinsics.checkNotNullParameter(connectionStatus, "connectionStatus");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(serverPool, "serverPool");
        Intrinsics.checkNotNullParameter(connectionLogs, "connectionLogs");
        Intrinsics.checkNotNullParameter(connectionStats, "connectionStats");
        Intrinsics.checkNotNullParameter(connectionVerification, "connectionVerification");
        Intrinsics.checkNotNullParameter(autoTuneTrialResults, "autoTuneTrialResults");
        Intrinsics.checkNotNullParameter(scanWorkerCount, "scanWorkerCount");
        Intrinsics.checkNotNullParameter(scanConnectionProfileId, "scanConnectionProfileId");
        return new ConnectionUiState(connectionStatus, activeTransportMode, settings, serverPool, networkIpAddress, batteryOptimizationIgnored, notificationsEnabled, activeConnectionProfileId, connectionLogs, connectionStats, resolverRuntimeState, connectionProgress, connectionVerification, autoTuneTrialResults, serverTestState, scanState, scanWorkerCount, scanConnectionProfileId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionUiState)) {
            return false;
        }
        // connectionStatus is compared with ==, five fields go through Intrinsics.areEqual, and
        // the rest call equals on this instance's field; the && chain stops at the first mismatch.
        ConnectionUiState connectionUiState = (ConnectionUiState) other;
        return this.connectionStatus == connectionUiState.connectionStatus && this.activeTransportMode.equals(connectionUiState.activeTransportMode) && this.settings.equals(connectionUiState.settings) && Intrinsics.areEqual(this.serverPool, connectionUiState.serverPool) && this.networkIpAddress.equals(connectionUiState.networkIpAddress) && this.batteryOptimizationIgnored == connectionUiState.batteryOptimizationIgnored && this.notificationsEnabled == connectionUiState.notificationsEnabled && Intrinsics.areEqual(this.activeConnectionProfileId, connectionUiState.activeConnectionProfileId) && this.connectionLogs.equals(connectionUiState.connectionLogs) && this.connectionStats.equals(connectionUiState.connectionStats) && this.resolverRuntimeState.equals(connectionUiState.resolverRuntimeState) && this.connectionProgress.equals(connectionUiState.connectionProgress) && this.connectionVerification.equals(connectionUiState.connectionVerification) && Intrinsics.areEqual(this.autoTuneTrialResults, connectionUiState.autoTuneTrialResults) && this.serverTestState.equals(connectionUiState.serverTestState) && this.scanState.equals(connectionUiState.scanState) && Intrinsics.areEqual(this.scanWorkerCount, connectionUiState.scanWorkerCount) && Intrinsics.areEqual(this.scanConnectionProfileId, connectionUiState.scanConnectionProfileId);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order and set that equals compares, multiplying the running
        // value by 31 between steps.
        int hashCode = HashCodes.mixString(this.connectionStatus.hashCode() * 31, 31, this.activeTransportMode);
        int hashCode2 = (this.settings.hashCode() + hashCode) * 31;
        int hashCode3 = HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixString(HashCodes.mixList(this.serverPool, hashCode2, 31), 31, this.networkIpAddress), 31, this.batteryOptimizationIgnored), 31, this.notificationsEnabled);
        String str = this.activeConnectionProfileId;
        // activeConnectionProfileId is the one field whose null case is handled in this method,
        // where it adds 0.
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode5 = HashCodes.mixList(this.connectionLogs, hashCode4, 31);
        int hashCode6 = (this.connectionStats.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.resolverRuntimeState.hashCode() + hashCode6) * 31;
        int hashCode8 = (this.connectionProgress.hashCode() + hashCode7) * 31;
        int hashCode9 = (this.connectionVerification.hashCode() + hashCode8) * 31;
        int hashCode10 = HashCodes.mixList(this.autoTuneTrialResults, hashCode9, 31);
        int hashCode11 = (this.serverTestState.hashCode() + hashCode10) * 31;
        int hashCode12 = HashCodes.mixString((this.scanState.hashCode() + hashCode11) * 31, 31, this.scanWorkerCount);
        return this.scanConnectionProfileId.hashCode() + hashCode12;
    }

    @Override
    public String toString() {
        // Lists each field as name=value in declaration order, inside the label WhiteZiaUiState(
        // ).
        return "WhiteZiaUiState(connectionStatus=" + this.connectionStatus + ", activeTransportMode=" + this.activeTransportMode + ", settings=" + this.settings + ", serverPool=" + this.serverPool + ", networkIpAddress=" + this.networkIpAddress + ", batteryOptimizationIgnored=" + this.batteryOptimizationIgnored + ", notificationsEnabled=" + this.notificationsEnabled + ", activeConnectionProfileId=" + this.activeConnectionProfileId + ", connectionLogs=" + this.connectionLogs + ", connectionStats=" + this.connectionStats + ", resolverRuntimeState=" + this.resolverRuntimeState + ", connectionProgress=" + this.connectionProgress + ", connectionVerification=" + this.connectionVerification + ", autoTuneTrialResults=" + this.autoTuneTrialResults + ", serverTestState=" + this.serverTestState + ", scanState=" + this.scanState + ", scanWorkerCount=" + this.scanWorkerCount + ", scanConnectionProfileId=" + this.scanConnectionProfileId + ')';
    }
}
