package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The account buttons' tasks, by kind: 0 attach this device, 1 refresh the balance, 2 refresh
 * the dashboard, 3 resend the verification code, 4 resume the payment. Kind 0 binds this phone and
 * installs its profile; kind 1 reloads the wallet as the newest account request; the others reload
 * the account from the server, which holds the verification and payment state (their own requests
 * are not in the source).
 */
class AccountAction(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val device: AccountDevice,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        if (kind == 0) {
            suspend {
                device.sequence += 1
                val generation = device.sequence
                VpnStateJob.runAccountAction(device, generation) { attach() }
            }.startCoroutineUninterceptedOrReturn(completion)
        } else if (kind == 4 && pendingOrder() != null) {
            // Resumes the open order of a plan: its payment page opens again as the account's checkout.
            device.setUiState(device.uiState().copy(paymentUrl = pendingOrder()!!.paymentUrl))
        } else if (kind != 1) {
            RefreshAction(kind, null, device).invoke(scope, completion)
        } else {
            suspend {
                device.sequence += 1
                val generation = device.sequence
                VpnStateJob.runAccountAction(device, generation) {
                    val wallet = withContext(Dispatchers.IO) { device.loadAccount() }
                    if (generation == device.sequence) {
                        // Only the wallet changes (keep mask: every field but bit 2048).
                        device.setState(AuthState.copy(device.state(), null, false, false, null, null, false, null, null, null,
                            null, null, wallet, null, 0L, 14335))
                    }
                }
            }.startCoroutineUninterceptedOrReturn(completion)
        }

    /** The server's open order of a plan with a payment page, as the dashboard last loaded it. */
    private fun pendingOrder(): TopUpResult? = (device.state().account as? AccountDashboard)?.payments.orEmpty().filterIsInstance<TopUpResult>()
        .lastOrNull { it.status == "pending" && it.planId.isNotBlank() && it.paymentUrl.isNotBlank() }

    /**
     * Binds this phone to the account (SwitchedContinuation kind 3) and installs the device's
     * profile (kept for a restore while the account API is unreachable), then reloads the account.
     */
    private suspend fun attach() {
        val controller = device.controller
        controller.identity = controller.identity ?: DeviceIdentity(device.getApplication())
        controller.clientId = device.getApplication<android.app.Application>().packageName
        // The install starts at BINDING; the phases the binding reports move it forward, those of an
        // earlier attach run are dropped (ThrottleCoroutine).
        val id = device.sequence
        val version = ++device.currentVersion
        device.currentId = id
        device.setState(AuthState.copy(device.state(), null, false, false, null, null, false, null, null, null, null, null, null,
            ProfileStatus(LoadPhase.BINDING, android.os.SystemClock.elapsedRealtime(), 0, false, null, null, null), 0L, 12287))
        val onPhase = object : SuspendFunction1 {
            override fun invoke(value: Any?): Any? = device.launch(ThrottleCoroutine(id, device, version, value as LoadPhase, null))
        }
        val outcome = withContext(Dispatchers.IO) { controller.withSession(SwitchedContinuation(3, controller, onPhase)) as BindingOutcome }
        val profile = outcome.config
        if (profile != null) {
            device.pendingProfile = profile
            val managed = ManagedProfileController(device)
            if (device.profileStore.importProfile(profile) == Unit) {
                (device.repository.preferences as PreferenceStore).prefs.edit().putString("managed_profile_link", profile).apply()
                managed.onProfileInstalled(profile)
            } else {
                managed.onProfileFailed("Profile import failed")
            }
        }
        device.refresh()
    }
}
