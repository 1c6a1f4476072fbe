/*
 * Two UI callbacks bound to the main activity and a mutable state, with kind choosing which one
 * runs. Kind 0 refreshes the dashboard account when it is signed in, idle and holds a token, then
 * sets the state to true. Any other kind takes the pending URL, clears it along with the state,
 * and tries to import it as a profile. When the import fails, an error is published and written
 * into the connection state. When it succeeds, the current job is cancelled, the state is marked
 * as switching mode and a coroutine runs stopAndImport with the link.
 */
package unnamed;

import shop.whitezia.client.MainActivity;
import kotlin.Unit;

public final class ProfileActionCallback implements ComposableBlock {
    public final int kind;
    public final MainActivity activity;
    public final MutableState loading;

    public ProfileActionCallback(MainActivity mainActivity, MutableState mutableState, int i) {
        kind = i;
        activity = mainActivity;

        loading = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = loading;

        MainActivity activity = this.activity;
        switch (i) {
            case 0: {
                int flags = MainActivity.defaultFlags;
                final AccountDevice device = activity.getDashboardViewModel();

                // A refresh needs all three conditions: SIGN_IN method, not busy, and a stored
                // token. When any of them fails the refresh is skipped, but the state is still set
                // to true.
                if (device.state().method == AuthMethod.SIGN_IN && !device.state().busy && ((TokenStore) device.repository.tokenStore).token() != null) {
                    device.refresh();
                }
                state.setValue(true);
                return unit;
            }
            default: {
                int flags = MainActivity.defaultFlags;
                final String link = (String) activity.pendingUrl.getValue();
                // The URL is read before clearPendingUrl so the link survives the clear; a null
                // link then fails at link.getClass() below.
                activity.clearPendingUrl();
                state.setValue(null);
                final VpnConnectionController sessionState = activity.getSessionState();
                final ConflatedStateFlow uiState = sessionState.stateFlow;
                link.getClass();

                final ProfileController bridge = sessionState.bridge;
                final VpnController controller = bridge.viewModel;

                Object result;
                // Any throwable from parsing is stored as a Failure, so both outcomes are told
                // apart through exceptionOrNull instead of a second catch.
                try {
                    final WhiteZiaSettings settings = bridge.currentProfile();
                    ProfileLinkParser.parseProfileLink(settings, link);
                    result = unit;
                } catch (Throwable error) {
                    result = new Failure(error);
                }

                final Throwable exceptionOrNull = ResultSupport.exceptionOrNull(result);
                if (exceptionOrNull != null) {
                    final WhiteZiaSettings currentSettings = bridge.currentProfile();
                    final String message = exceptionOrNull.getMessage();
                    // A null exception message is replaced by a fixed text before describe builds
                    // the error that is shown.
                    final String errorText = KotlinChecks.asString(CoroutineHelpers.describe(currentSettings, message == null ? "Profile import failed" : message));
                    controller.publishStatus(errorText);
                    // The error text goes into a copy of the current flow value, which is then
                    // pushed back into the same flow.
                    ConnectionState3 failed = ConnectionState3.copy((ConnectionState3) sessionState.stateFlow.getValue(), null, errorText, null, 11);
                    uiState.getClass();
                    uiState.updateState(null, failed);
                } else {

                    // The running job is cancelled before the generation is read and the switching
                    // state is published.
                    sessionState.cancelJob();
                    final long generation = sessionState.generation;
                    ConnectionState3 switching = new ConnectionState3(ConnectionState2.SwitchingMode, null, null, null, 14);
                    uiState.getClass();
                    uiState.updateState(null, switching);

                    controller.resetSession();
                    // The launched job replaces connectJob and receives the generation that was
                    // read above, together with the link.
                    sessionState.connectJob = CoroutineHelpers.launch(sessionState.scope, null, (scope, completion) -> new VpnStateCoroutine().stopAndImport(sessionState, generation, link, (kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion), 3);
                }

                return unit;
            }
        }


    }


}
