package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// The account API requests of SignInAction, each a withContext block run on the IO dispatcher.

/** The plan that auto-renewal from the balance buys (the screens' plan pick). */
typealias RenewalPlan = PlanItem

/** The session tokens of a sign-in, under the name SignInAction reads. */
val SignInResult.credentials: AccountSession get() = tokens

/**
 * Registers the account when the account screen shows the registration form: POST /auth/register
 * with the e-mail, password, [name] and invite code; true when the server sent a confirmation code
 * to the e-mail (reply field verification_required). The sign-in form registers nothing: false.
 */
class EmailVerificationCheck(
    private val device: AccountDevice,
    private val email: String,
    private val password: String,
    private val name: String,
    private val invite: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        if (device.state().method != AuthMethod.REGISTER) return false
        val body = JSONObject().put("email", email.trim()).put("password", password).put("name", name.trim())
        if (invite.isNotBlank()) body.put("invite", invite.trim())
        return JSONObject(ApiClient.request(device.api(), "/auth/register", "POST", body, null, 24))
            .optBoolean("verification_required")
    }
}

/** Signs in with the e-mail and password: POST /auth/login; the reply is the session. */
class SignInRequest(
    private val device: AccountDevice,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> SignInResult {
    override suspend fun invoke(scope: CoroutineScope): SignInResult {
        val body = JSONObject().put("email", email.trim()).put("password", password)
        return SignInResult(ApiClient.parseResponse(ApiClient.request(device.api(), "/auth/login", "POST", body, null, 24)))
    }
}

/** Switches auto-renewal of [subscriptionId] from the balance on or off, with [plan] to buy. */
class AutoRenewUpdate(
    private val device: AccountDevice,
    private val enabled: Boolean,
    private val subscriptionId: String,
    private val plan: RenewalPlan,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = JSONObject().put("enabled", enabled).put("subscription_id", subscriptionId).put("plan_id", plan.id)
        device.controller.withSession { token -> ApiClient.request(device.api(), "/me/wallet/autorenew", "POST", body, token as String, 16) }
    }
}
