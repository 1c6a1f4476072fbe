/*
 * Tries VPN routes one at a time under a lock until a node connects and passes a connectivity
 * check, and reports every stage to stateListener. connect probes routes from routeSource and
 * expands each route into candidate nodes. For each node it starts a connection and checks it. A
 * failure goes to errorHandler, and the next node is tried after a delayed reset. One shared
 * status object, rewritten by updateState, holds progress; if every node fails, the status becomes
 * "failed" and an exception carrying the last error is thrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class VpnConnector(
    private val routeSource: RouteSource,
    private val delayer: suspend (Long) -> Unit,
    private val stateListener: (ConnectionStatus) -> Unit,
    private val errorHandler: (target: ProbeTarget, error: Exception) -> Unit,
) {
    private val timeoutMillis = 3000L
    /**
     * withLock on this lock makes concurrent connect calls run one after another, so their status
     * updates never interleave.
     */
    private val connectLock = ConnectLocks.newLock()
    private val state = ScopeActiveChecker.create(
        ConnectionStatus(
            "idle",
            "",
            "",
            0,
            0,
        )
    )

    suspend fun connect(availableProfiles: List<ProbeTarget>, throwBefore: Boolean): ProbeTarget =
        connectLock.withLock {
            require(availableProfiles.isNotEmpty()) { "В подписке нет доступных конфигураций VPN" }
            updateState(availableProfiles.first(), "stopping", 0, availableProfiles.size)
            // updateSettings runs as NonCancellable so it completes even if the caller is
            // cancelled; the ensureActive check after it then raises that cancellation.
            withContext(NonCancellable) { updateSettings() }
            coroutineContext.ensureActive()
            if (throwBefore) delayer(timeoutMillis)
            updateState(availableProfiles.first(), "preparing", 0, availableProfiles.size)
            val routes = routeSource.probeXrayRoutes(availableProfiles)
            require(routes.isNotEmpty()) { "Нет доступных VPN маршрутов в текущей сети" }
            var successfulStepsAmount = 0
            var totalStepsAmount = routes.size
            var throwBeforeHolder = false
            var lastError: Exception? = null

            // Stops the previously started attempt and waits before the next one
            suspend fun retryAfterDelay(target: ProbeTarget) {
                // The flag is set only once a node reaches startConnection, so the first attempt
                // of a run skips the reset and the delay.
                if (!throwBeforeHolder) return
                updateState(
                    target, "stopping", successfulStepsAmount, totalStepsAmount
                )
                withContext(NonCancellable) { updateSettings() }
                delayer(timeoutMillis)
                coroutineContext.ensureActive()
                throwBeforeHolder = false
            }

            for (route in routes) {
                coroutineContext.ensureActive()
                retryAfterDelay(route)
                val nodes = try {
                    val candidates = routeSource.collectCandidates(route)
                    require(candidates.isNotEmpty()) { "Нет доступных DNS пулов" }
                    candidates
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    // A route whose candidates cannot be collected still uses up one progress
                    // step.
                    successfulStepsAmount++
                    errorHandler(route, error)
                    lastError = error
                    continue
                }
                // Each route starts out counted as one step, and its nodes replace that step; for
                // example, with 2 routes where the first yields 3 nodes, the total goes from 2 to
                // 4.
                totalStepsAmount += nodes.size - 1
                for (node in nodes) {
                    retryAfterDelay(node)
                    coroutineContext.ensureActive()
                    try {
                        updateState(
                            node,
                            "connecting",
                            successfulStepsAmount,
                            totalStepsAmount
                        )
                        // The flag is set before startConnection, so the next attempt resets first
                        // even if the start throws.
                        throwBeforeHolder = true
                        routeSource.startConnection(node)
                        updateState(
                            node,
                            "checking",
                            successfulStepsAmount,
                            totalStepsAmount
                        )
                        check(routeSource.checkConnectivity(node)) { "Проверка подключения не пройдена" }
                        coroutineContext.ensureActive()
                        updateState(
                            node,
                            "connected",
                            successfulStepsAmount,
                            totalStepsAmount
                        )
                        // Returning here skips the step increment below, so that increment counts
                        // only failed nodes.
                        return@withLock node
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        errorHandler(node, error)
                        lastError = error
                    }
                    successfulStepsAmount++
                }
            }
            // Every route and node has failed by this point; the status becomes "failed" but keeps
            // the last node's name, detail and step.
            withContext(NonCancellable) { updateSettings() }
            val last = state.value
            state.value = ConnectionStatus(
                "failed",
                last.name,
                last.detail,
                last.step,
                last.total,
            )
            stateListener(state.value)
            // lastError is attached as the cause, so the final failure stays visible; it is null
            // only if no attempt threw.
            throw IllegalStateException("Все доступные VPN маршруты недоступны", lastError)
        }

    private fun updateState(
        node: ProbeTarget,
        newState: String,
        successfulStepsAmount: Int,
        totalAmountOfRoutes: Int
    ) {
        // The step is shown 1-based, so a counter of 0 with 4 steps is reported as step 1 of 4.
        val newValue = ConnectionStatus(
            newState,
            node.config.name,
            node.endpoint.hostString,
            successfulStepsAmount + 1,
            totalAmountOfRoutes,
        )
        state.value = newValue
        stateListener(state.value)
    }

    /** The session that updateSettings applies the settings of. */
    internal val value get() = routeSource
}
