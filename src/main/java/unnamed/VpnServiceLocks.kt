package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout

// What the VPN service's set-up, restart and stop jobs share.

/** Taken by whatever brings the service's tunnel up or releases it, so they run one at a time. */
val vpnServiceMutex = Mutex()

/** How the service waits for its tunnel to stop: an attempt repeated until it succeeds or time runs out. */
class StopState {
    /**
     * Runs [block] until it returns, [intervalMillis] apart while it fails and [shouldRetry] agrees;
     * fails with a timeout after [timeoutMillis].
     */
    suspend fun runRetry(timeoutMillis: Long, intervalMillis: Long, shouldRetry: (Exception) -> Boolean, block: suspend () -> Unit) {
        withTimeout(timeoutMillis) {
            while (true) {
                try {
                    return@withTimeout block()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    if (!shouldRetry(e)) throw e
                }
                delay(intervalMillis)
            }
        }
    }
}
