/*
 * Runs a checkout with the purchase details on the IO dispatcher, stores a status pair in the auth
 * state, then hands the checkout result to ErrorReportJob.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AccountDevice.chargePayment(accountId: String, title: String, price: Int, minutes: Long) {
    val checkout = withContext(Dispatchers.IO) { VpnStateCoroutine(accountId, title, price, minutes) }
    // The status pair comes from an all-null call made before checkout is passed on.
    val status = withContext(Dispatchers.IO) { ErrorReportJob(null, null, null, null) }
    updateAuth(authState().copy(message = "Оплачено с баланса", primaryStatus = status.first, secondaryStatus = status.second))
    withContext(Dispatchers.IO) { ErrorReportJob(checkout, null, null, null) }
    // syncState runs only when both statuses match.
    if (status.first == status.second) {
        syncState(false, false)
    }
}
