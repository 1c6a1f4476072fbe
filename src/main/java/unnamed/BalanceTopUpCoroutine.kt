/*
 * Checks a top-up amount against the wallet limits, then requests the top-up on the IO dispatcher
 * and publishes its payment link. Afterwards it reloads the account and stores it in the UI state
 * together with a notice.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BalanceTopUpCoroutine(private val device: AccountDevice, private val amount: Long) {
    suspend fun invoke() {
        val s = device.uiState().wallet as WalletSnapshot?
        val f = s?.limits
        requireNotNull(f)
        // A missing wallet or missing limits fails at requireNotNull. The bounds are inclusive:
        // with limits 100..5000, an amount of 5000 passes and 5001 throws
        // IllegalArgumentException.
        require(amount in f.minAmount..f.maxAmount) { "Некорректная сумма пополнения" }
        val w = withContext(Dispatchers.IO) { device.requestTopUp(amount) }
        // A blank payment URL is stored as null.
        val updated = device.uiState().copy(
            paymentUrl = if (w.paymentUrl.isNotBlank()) w.paymentUrl else null,
        )
        device.setUiState(updated)

        val account = withContext(Dispatchers.IO) { device.loadAccount() }
        // State is re-read after the request so changes made meanwhile are kept.
        val current = device.uiState()
        device.setUiState(current.copy(
            notice = "Пополнение появится после подтверждения оплаты",
            wallet = account,
        ))
    }

}
