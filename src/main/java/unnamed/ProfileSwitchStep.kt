package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import shop.whitezia.client.MainActivity

/**
 * Effects of the main screen. Kind 4 (keyed on the account's refresh stamp): the profile text
 * follows the selected profile once the account applied its profile. Kind 5 (keyed on the
 * controller's dialogRequest): a request opens the settings overlay.
 */
class ProfileSwitchStep private constructor(
    private val activity: MainActivity,
    private val source: Any?,
    private val target: StateValue,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    constructor(authState: AuthState, activity: MainActivity, profileText: StateValue, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(activity, authState, profileText, kind)

    constructor(activity: MainActivity, controllerState: StateValue, settingsShown: StateValue, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(activity, controllerState, settingsShown, kind)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private fun run() {
        if (kind == 4) {
            if ((source as AuthState).refreshStamp != null) {
                target.setValue(activity.getMainViewModel().getUiState().settings.selectedConnectionProfileId)
            }
        } else if (((source as StateValue).getValue() as ConnectionState3).dialogRequest != null) {
            target.setValue(true)
        }
    }
}
