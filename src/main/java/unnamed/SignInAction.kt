/*
 * Each secondary constructor fixes a mode: 0 for signing in, 1 for changing auto-renewal. invoke
 * routes on that mode, and both paths run their requests on Dispatchers.IO in sequence. Afterwards
 * they write a copy of the view model's current state back through updateState.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Account action with two forms: signing in with an e-mail address, or switching
 * auto-renewal from the balance on or off.
 */
class SignInAction private constructor(
    private val mode: Int,
    private val viewModel: AccountDevice,
    private val email: String,
    private val password: Any?,
    private val extra: Any?,
    private val option: Any?,
    private val autoRenew: Boolean,
    private val plan: Any?,
) : suspend () -> Unit {

    /**
     * Fixes mode 0; autoRenew is false and plan is null, and signIn later casts password, extra
     * and option back to String.
     */
    constructor(
        viewModel: AccountDevice,
        email: String,
        password: String,
        extra: String,
        option: String,
    ) : this(0, viewModel, email, password, extra, option, false, null)

    /**
     * Fixes mode 1, leaving password, extra and option null; this is safe only because invoke
     * never calls signIn for this mode.
     */
    constructor(
        viewModel: AccountDevice,
        autoRenew: Boolean,
        email: String,
        plan: RenewalPlan,
    ) : this(1, viewModel, email, null, null, null, autoRenew, plan)

    override suspend fun invoke() {
        // Any mode other than 0 falls to updateAutoRenew; the constructors only ever produce 0 or
        // 1.
        when (mode) {
            0 -> signIn()
            else -> updateAutoRenew()
        }
    }

    // Asks for e-mail confirmation when the check says so, otherwise signs in directly.
    private suspend fun signIn() {
        val result = withContext(
            context = Dispatchers.IO,
            block = EmailVerificationCheck(viewModel, email, password as String, extra as String, option as String, null),
        )
        // A true check moves the UI to e-mail verification with the trimmed address and the
        // code-sent notice, and clears isLoading; no sign-in request is made.
        if (result) {
            viewModel.updateState(
                state =
                    viewModel.currentState().copy(
                        method = AuthMethod.VERIFY_EMAIL,
                        pendingEmail = email.trim(),
                        loginNotice = "Код отправлен на почту",
                        isLoading = false,
                    ),
            )
        } else {
            // The method and trimmed e-mail are written before the request, so they remain in
            // state even if SignInRequest throws.
            viewModel.updateState(
                state =
                    viewModel.currentState().copy(
                        method = AuthMethod.SIGN_IN,
                        pendingEmail = email.trim(),
                    ),
            )
            val session =
                withContext(
                    context = Dispatchers.IO,
                    block = SignInRequest(viewModel, email, password as String, null, 1),
                )
            AccountDevice.completeSignIn(viewModel, session.credentials)
        }
    }

    private suspend fun updateAutoRenew() {
        // The update's result is discarded; the profile is fetched only after the update has
        // finished.
        withContext(
            context = Dispatchers.IO,
            block = AutoRenewUpdate(viewModel, autoRenew, email, plan as RenewalPlan, null),
        )
        val profile =
            withContext(
                context = Dispatchers.IO,
                block = ProfileRequest(8, null, viewModel),
            )
        // Current state is read after both requests finish, so changes made to it in the meantime
        // are kept in the copy.
        val state = viewModel.currentState()
        viewModel.updateState(
            state =
                state.copy(
                    loginNotice = if (autoRenew) "Автопродление с баланса включено" else "Автопродление отключено",
                    profile = profile,
                ),
        )
    }

}
