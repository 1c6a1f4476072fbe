/*
 * Fetches the payment status for paymentId, then the profile, one after the other on
 * Dispatchers.IO. It writes both into a copy of the view model's current state together with a
 * notice.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusRefreshAction(
    private val viewModel: AccountDevice,
    private val paymentId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = withContext(Dispatchers.IO, PaymentStatusRequest(4, null, viewModel, paymentId))
        val profile = withContext(Dispatchers.IO, ProfileRequest(7, null, viewModel))
        val state = viewModel.currentState()
        viewModel.updateState(
            state = state.copy(
                pendingOrderCode = result.orderCode.takeIf { result.status == "pending" && !result.orderCode.isBlank() },
                loginNotice = if (result.status == "pending") "Продолжаем пополнение" else "Статус пополнения обновлён",
                profile = profile,
            ),
        )
    }
}
