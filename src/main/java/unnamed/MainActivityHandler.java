/*
 * Feeds two activity events into the session controller, picked by kind. Kind 0 reports whether a
 * permission request succeeded. Any other kind refreshes the network profile, but only when
 * nothing is connected or in progress.
 */
package unnamed;

import shop.whitezia.client.MainActivity;
import kotlin.Unit;

public final class MainActivityHandler implements SuspendFunction1 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                PermissionResult result = (PermissionResult) obj;
                result.getClass();
                // -1 is Activity.RESULT_OK. Any other result code counts as a refusal.
                this.activity.getSessionState().onPermissionResult(result.resultCode == -1);
                return unit;
            }
            default: {
                VpnConnectionController sessionState = this.activity.getSessionState();
                ProfileController profileController = sessionState.bridge;
                // Both checks must hold: the session phase is Idle and the profile's status is
                // DISCONNECTED. This keeps a refresh from running during an active or starting
                // connection.
                if (((ConnectionState3) sessionState.stateHolder.getValue()).phase == ConnectionState2.Idle && profileController.viewModel.uiState().connectionStatus == ConnectionState.DISCONNECTED) {
                    profileController.updateNetworkProfile();
                }
                return unit;
            }
        }
    }
}
