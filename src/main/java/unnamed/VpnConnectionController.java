/*
 * Drives one VPN connection attempt at a time. The controller's phase lives in a
 * ConflatedStateFlow of ConnectionState3, while the VpnController view model holds the user-facing
 * status and logs. requestConnect launches a ConnectCoroutine, disconnect and cancelJob stop work,
 * startConnection resets the view model and launches ConnectionStarter, and onPermissionResult
 * continues after the permission prompt. A generation counter ties each attempt together:
 * requestConnect and cancelJob bump it, launched jobs receive it, and a permission answer whose id
 * no longer matches is dropped.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class VpnConnectionController {
    public final UiScope scope;

    public final ProfileController bridge;

    /**
     * The controller's current phase and status. stateView and stateHolder wrap this same flow;
     * reads go through stateView.flow, and writes go through updateState.
     */
    public final ConflatedStateFlow stateFlow = AppScope
            .createStateFlow(new ConnectionState3(null, null, null, null, 15));

    public final StateView stateView = new StateView(this.stateFlow);

    public final DelegatingValue stateHolder = new DelegatingValue(this.stateFlow);

    /**
     * Handle of the latest connect or stop job, kept so the next cancelJob can cancel it.
     */
    public ErrorHandlingJob connectJob;

    /**
     * Bumped by requestConnect and cancelJob; the value current at launch is passed to the job,
     * and onPermissionResult compares pendingPermissionId against it.
     */
    public long generation;

    /**
     * Generation of the outstanding permission request, or null when there is none; cleared on the
     * first answer, so any later answer is ignored.
     */
    public Long pendingPermissionId;

    public VpnConnectionController(final UiScope scope, final ProfileController bridge) {
        this.scope = scope;
        this.bridge = bridge;
    }

    public static void requestConnect(final VpnConnectionController $this, final ManagedProfileController profileScope, final String profileInput) {
        final VpnController viewModel = $this.bridge.viewModel;
        // Does nothing unless the phase is Idle and the view model reports DISCONNECTED, so a
        // second request during an attempt cannot start another one.
        if (((ConnectionState3) $this.stateView.flow.getValue()).phase != ConnectionState2.Idle || viewModel.uiState().connectionStatus != ConnectionState.DISCONNECTED) {
            return;
        }

        // Pre-increment: the new generation is both stored and handed to the coroutine below.
        final long generation = $this.generation += 1L;
        $this.stateFlow.updateState(null, new ConnectionState3(ConnectionState2.Preparing, null, null, null, 14));

        final String s = CoroutineHelpers.nonBlankOrDefault(viewModel.uiState().settings, "New connection request");
        String s2 = StringHelpers.trim(s).toString();
        // A message that is blank after trimming becomes 'Ready'.
        if (StringHelpers.isBlank(s2)) {
            s2 = "Ready";
        }
        List appended;
        // 'Ready' and the second fixed message start a fresh log holding only that entry; any
        // other message is appended to connectionLogs, and the result goes through takeLast(300,
        // ...).
        if (s2.equals("Ready") || s2.equals("Новая попытка подключения")) {
            appended = Lists.singletonList(s2);
        } else {
            final List logs = viewModel.uiState().connectionLogs;
            appended = CollectionUtils.takeLast(300, CollectionUtils.appended(logs, s2));
        }

        viewModel.updateState(ConnectionUiState.copy(viewModel.uiState(), null, null, null, null, false, false, null, appended, null, null, null, null, null, null, null, 261887));
        // The handle is stored so that cancelJob or disconnect can stop this attempt.
        $this.connectJob = CoroutineHelpers.launch(
                $this.scope,
                null,
                new ConnectCoroutine(
                        profileScope,
                        $this,
                        generation,
                        profileInput,
                        "vpn",
                        null
                ),
                3
        );
    }

    public final void cancelJob() {
        // Bumping the generation first means a permission answer pending for the cancelled attempt
        // no longer matches.
        this.generation += 1L;
        final CancelHandle job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.connectJob = null;
    }

    /**
     * Cancels any attempt, marks the phase Disconnecting, shuts the view model down, restores the
     * default profile when asked, then launches stopTunnel. The stop job becomes connectJob, so a
     * later cancelJob cancels it too.
     */
    public final void disconnect(final boolean restoreDefaultAfter) {
        this.cancelJob();
        // Read after cancelJob, so the stop job carries the freshly bumped number.
        final long disconnectGeneration = this.generation;
        this.stateFlow.updateState(null, new ConnectionState3(ConnectionState2.Disconnecting, null, null, null, 14));

        final ProfileController bridge = this.bridge;
        final VpnController viewModel = bridge.viewModel;

        viewModel.shutdown();
        if (restoreDefaultAfter) {
            bridge.ensureDefaultProfile();
        }

        this.connectJob = CoroutineHelpers.launch(this.scope, null, (scope, completion) -> VpnStateJob.INSTANCE.stopTunnel((kotlinx.coroutines.CoroutineScope) scope, this, disconnectGeneration, (kotlin.coroutines.Continuation) completion), 3);
    }

    /**
     * Sends the sanitized message to the view model and also writes it into the status slot of
     * this controller's flow.
     */
    public final void setStatusMessage(final String message) {
        final ProfileController bridge = this.bridge;
        final WhiteZiaSettings profile = bridge.currentProfile();
        final String fallback = CoroutineHelpers.nonBlankOrDefault(profile, message);
        final String statusMessage = Equality.sanitize(fallback);
        bridge.viewModel.publishStatus(statusMessage);
        this.stateFlow.updateState(null, new ConnectionState3(null, null, statusMessage, null, 11));
    }

    public final void startConnection() {
        final VpnController viewModel = this.bridge.viewModel;
        // Unless the view model is DISCONNECTED, the request is only logged and reported through
        // setStatusMessage.
        if (viewModel.uiState().connectionStatus != ConnectionState.DISCONNECTED) {
            viewModel.log("Connect request ignored: status=" + viewModel.uiState().connectionStatus);
            this.setStatusMessage("Connection could not start");
            return;
        }

        viewModel.connectCancelled = false;
        viewModel.connectStartedAt = System.currentTimeMillis();
        // Leftover start, stop, reconnect and monitor jobs are cancelled before the new session id
        // and state are written.
        if (viewModel.startJob != null) viewModel.startJob.cancel(null);
        if (viewModel.stopJob != null) viewModel.stopJob.cancel(null);
        if (viewModel.reconnectJob != null) viewModel.reconnectJob.cancel(null);
        if (viewModel.monitorJob != null) viewModel.monitorJob.cancel(null);

        viewModel.lifecycle();
        // A fresh random session id for each start; ConnectionStarter receives the same string.
        final UUID sessionId = UUID.randomUUID();
        final String sessionIdStr = sessionId.toString();
        viewModel.sessionId = sessionIdStr;

        final WhiteZiaSettings profile = viewModel.uiState().settings;
        // Only routingMode.value comes from the resolver; every other copyWith argument is a
        // literal.
        final NetworkRoutingMode routingMode = NetUtils.resolveRoutingMode(profile);
        final WhiteZiaSettings settings = WhiteZiaSettings.copyWith(profile, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null,
                null, null, null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, false,
                null, false, null, null, false, null, false, false, null, false, routingMode.value, null, null, null,
                null, 0L, null, null, null, null, null, null, null, -1, -1, 536805375);

        final ItemList initialLogs = Lists.newList();
        initialLogs.add("[INFO] Starting WhiteZia");
        // The debug summary line is added only when logLevel equals 'DEBUG'; it reports the sizes
        // of the three candidate lists.
        if (Equality.same(settings.logLevel, "DEBUG")) {
            final String sessionTag = VpnController.sessionTag(sessionIdStr);
            final StringBuilder msg = new StringBuilder();
            msg.append("Connect request: session=").append(sessionTag);
            msg.append(", manual=").append(settings.manualMode);
            msg.append(", transport=").append(settings.transportMode);
            msg.append(", forceDns=").append(settings.forceDnsTunnel);
            msg.append(", mode=").append(settings.connectionMode);
            msg.append(", candidates=awg:").append(settings.amneziaWgCandidates.size());
            msg.append("/xray:").append(settings.xrayCandidates.size());
            msg.append("/stormdns:").append(settings.stormDnsCandidates.size());
            initialLogs.add("[DEBUG] " + msg);
        }

        final List immutableLogs = Lists.copyOf(initialLogs);

        final ConnectionState connectingState = ConnectionState.CONNECTING;

        PortRange portRange = new PortRange(0, 127);

        ConnectionLog connectionLog = new ConnectionLog();

        ConnectionProgressState progressState = new ConnectionProgressState(
                "preparing",
                3,
                0,
                0,
                0,
                0,
                null,
                124
        );

        ErrorState errorState = new ErrorState(null, null, 0L, 15);

        ConnectionMetrics metrics = new ConnectionMetrics();

        // One copy call sets CONNECTING, the patched settings, the seeded logs and fresh progress,
        // error and metrics objects together.
        viewModel.updateState(ConnectionUiState.copy(
                viewModel.uiState(),
                connectingState,
                "auto",
                settings,
                null,
                false,
                false,
                null,
                immutableLogs,
                portRange,
                connectionLog,
                progressState,
                errorState,
                metrics,
                null,
                null,
                229624
        ));

        viewModel.prepareStart();
        viewModel.startTime = viewModel.currentTime();
        viewModel.lastActivity = viewModel.startTime;
        viewModel.resetCounters();
        viewModel.clearPending();

        final UiScope uiScope = CoroutineHelpers.scopeOf(viewModel);
        // Launched on the view model's own scope rather than this controller's, and stored in
        // startJob so the next start can cancel it.
        viewModel.startJob = CoroutineHelpers.launch(uiScope, null, (scope, completion) -> new ConnectionStarter(viewModel, sessionIdStr).start((kotlin.coroutines.Continuation) completion), 3);

        // Resets the controller's flow to the same ConnectionState3 arguments it was created with.
        this.stateFlow.updateState(null, new ConnectionState3(null, null, null, null, 15));
    }

    public final void onPermissionResult(final boolean granted) {
        final Long pendingId = this.pendingPermissionId;
        // An answer that arrives with no pending request is ignored.
        if (pendingId == null) {
            return;
        }

        // Cleared before any check, so each request is answered at most once.
        this.pendingPermissionId = null;
        // The answer is stale when its id is from an older generation or the phase has moved past
        // WaitingForPermission. Example: a request at generation 4, a cancel that makes it 5, then
        // a grant: 4 != 5, so nothing starts, and a state still waiting is rewritten through
        // ConnectionState3.copy with the current generation.
        if (pendingId != this.generation
                || ((ConnectionState3) this.stateView.flow.getValue()).phase != ConnectionState2.WaitingForPermission) {
            if (((ConnectionState3) this.stateView.flow.getValue()).phase == ConnectionState2.WaitingForPermission) {
                this.stateFlow.updateState(null, ConnectionState3.copy((ConnectionState3) this.stateView.flow.getValue(), this.generation, null, null, 13));
            }
            return;
        }

        // A grant goes straight to startConnection; a denial only publishes a status message.
        if (granted) {
            this.startConnection();
        } else {
            this.setStatusMessage("VPN permission is required");
        }
    }
}
