/*
 * Waits for both jobs to finish and releases the tunnel while holding vpnServiceMutex. It then
 * runs the restart step on the main thread with the given time and flag.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import shop.whitezia.client.vpn.WhiteZiaVpnService

class VpnRestartTask(
    private val first: Job?,
    private val second: Job?,
    private val service: WhiteZiaVpnService,
    private val timeMillis: Long,
    private val flag: Boolean,
) {
    suspend fun run() {
        // Unlike stopService, neither job is cancelled here; both are awaited.
        first?.join()
        second?.join()
        vpnServiceMutex.withLock {
            service.releaseTunnel(null)
        }
        withContext(Dispatchers.Main.immediate) {
            MainThreadRestartTask(service, timeMillis, flag).run()
        }
    }
}
