package unnamed

// The forms of the account state and the account requests that the account jobs (VpnStateJob,
// AddDeviceCoroutine, BalanceTopUpCoroutine, StatusRefreshAction) use.

val AuthState.isLoggedIn: Boolean get() = authenticated

/**
 * A state of the given screen that keeps only whether the user is signed in, with a message. A
 * restored profile is already imported into the connection settings; the state shows only the
 * message about it.
 */
fun AccountState(
    authMethod: AuthMethod,
    isLoggedIn: Boolean,
    errorMessage: String = "",
    @Suppress("UNUSED_PARAMETER") restoredProfile: String? = null,
    errorVisible: Boolean = false,
) = AuthState(authMethod, false, isLoggedIn, null, errorMessage, errorVisible, null, null, null, null, null, null, null, null)

/**
 * The state with the named parts replaced. The jobs call some parts by other names: the screen
 * (method, authMethod, currentAuthMethod), the busy flag (bootstrapping, isLoading), the e-mail
 * (pendingEmail, currentPlainPassword), the message (errorMessage, statusMessage, notice, loginNotice), the
 * checkout (paymentUrl, pendingOrderCode) and the dashboard (profile); the last name given wins.
 */
fun AuthState.copy(
    method: AuthMethod = this.method,
    authMethod: AuthMethod = method,
    currentAuthMethod: AuthMethod = authMethod,
    bootstrapping: Boolean = busy,
    isLoading: Boolean = bootstrapping,
    pendingEmail: String? = email,
    currentPlainPassword: String? = pendingEmail,
    errorMessage: String? = message,
    statusMessage: String? = errorMessage,
    notice: String? = statusMessage,
    loginNotice: String? = notice,
    errorVisible: Boolean = this.errorVisible,
    paymentUrl: Any? = checkout,
    pendingOrderCode: Any? = paymentUrl,
    profile: Any? = account,
    wallet: Any? = this.wallet,
) = AuthState(currentAuthMethod, isLoading, authenticated, currentPlainPassword, loginNotice, errorVisible, accountKey,
    pendingOrderCode, profile, devices, installingProfile, wallet, profileStatus, refreshStamp)

fun AccountDevice.updateState(state: AuthState) = setState(state)

/** The smallest and largest wallet top-up, in minor units. */
class TopUpLimits(val minAmount: Long, val maxAmount: Long)

val WalletSnapshot.limits get() = TopUpLimits(minimumTopUpMinor, maximumTopUpMinor)

/** The order code of a top-up: its id. */
val TopUpResult.orderCode: String get() = id

/** A confirmed e-mail: the session tokens the account API returned. */
class SignInResult(val tokens: AccountSession)

/** Account requests about the signed-in user or the e-mail the user typed ([input]): AuthContinuation's stages, run in place. */
class AccountResetCoroutine(private val device: AccountDevice, private val input: String) {
    /** Adds a device named [input] to the account. */
    fun addAccount() {
        AuthContinuation(0, null, device, input).r(Unit)
    }

    /** Sends a password reset code to the e-mail [input]. */
    fun resetPassword() {
        AuthContinuation(3, null, device, input).r(Unit)
    }

    /** Confirms the account's e-mail with the code [input]. */
    fun updateSession(): SignInResult = SignInResult(AuthContinuation(5, null, device, input).r(Unit) as AccountSession)
}

/** Loads the signed-in account's dashboard. */
class FetchProfileCoroutine(private val device: AccountDevice) {
    fun fetchProfile(): AccountDashboard = device.loadDashboard()
}

/** The state of the top-up [id]: AuthContinuation's stage 4 itself, as the withContext block that StatusRefreshAction runs. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun PaymentStatusRequest(stage: Int, completion: kotlin.coroutines.Continuation<*>?, device: AccountDevice, id: String) =
    AuthContinuation(stage, completion as o00?, device, id) as suspend kotlinx.coroutines.CoroutineScope.() -> TopUpResult

/** The signed-in account's dashboard, read on the IO dispatcher (withContext block). */
class ProfileRequest(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val device: AccountDevice,
) : suspend (kotlinx.coroutines.CoroutineScope) -> AccountDashboard {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): AccountDashboard = device.loadDashboard()
}

/** Orders [plan] for the account (POST /me/orders); its payment page opens, and the account reloads with the pending order. */
class PlanCheckout(private val device: AccountDevice, private val plan: PlanItem) : suspend () -> Unit {
    override suspend fun invoke() {
        val order = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            device.controller.withSession { token ->
                ComposeUiUtils.parsePaymentResponse(ApiClient.request(device.controller.api as ApiClient, "/me/orders", "POST",
                    org.json.JSONObject().put("plan_id", plan.id), token as String, 16))
            } as TopUpResult
        }
        device.setUiState(device.uiState().copy(paymentUrl = order.paymentUrl.takeIf { it.isNotBlank() }))
        device.refresh()
    }
}

/** Pays [plan] from the wallet balance (the balance payment of VpnStateCoroutine, POST /me/orders), then reloads the account. */
class BalanceCharge(private val device: AccountDevice, private val plan: Plan) : suspend () -> Unit {
    override suspend fun invoke() {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            VpnStateCoroutine().runProfileSwitch(device, plan.id, plan.displayName, plan.durationDays, plan.priceMinor)
        }
        val dashboard = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { device.loadDashboard() }
        device.setUiState(device.uiState().copy(notice = "Оплачено с баланса", profile = dashboard, wallet = dashboard.wallet))
    }
}

/** Sets a new [password] with the e-mail [code] sent for the password reset (POST /auth/password/reset), then shows the sign-in form. */
class PasswordReset(private val device: AccountDevice, private val code: String, private val password: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val body = org.json.JSONObject().put("email", device.state().email.orEmpty().trim()).put("code", code.trim()).put("password", password)
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            ApiClient.request(device.api(), "/auth/password/reset", "POST", body, null, 24)
        }
        device.setUiState(device.uiState().copy(method = AuthMethod.SIGN_IN, notice = "Пароль изменён"))
    }
}
