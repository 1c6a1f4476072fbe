/*
 * Stops the proxy by waiting for the HTTP and SOCKS server jobs, releasing resources, clearing the
 * running flag and start time, and sending a stop notice, then cancels the service scope.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import shop.whitezia.client.proxy.WhiteZiaProxyService

internal suspend fun WhiteZiaProxyService.shutdownProxy(httpServer: Job?, socksServer: Job?) {
    // The cleanup has to complete even when the calling coroutine is cancelled.
    withContext(NonCancellable) { stopProxy(httpServer, socksServer) }
    // Runs only after stopProxy returns, so cleanup has finished before the scope is cancelled.
    scope.cancel(null)
}

private suspend fun WhiteZiaProxyService.stopProxy(httpServer: Job?, socksServer: Job?) {
    // Null jobs are skipped, and join waits without cancelling the jobs.
    httpServer?.join()
    socksServer?.join()
    WhiteZiaProxyService.releaseResources(this)
    isRunning = false
    startTime = 0L
    VpnRuntimeBinding.notifyStopped(applicationContext, "proxy", sessionTag, "Proxy service stopped")
}
