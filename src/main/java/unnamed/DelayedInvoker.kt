/*
 * When invoked, wraps the state's current Long in a PackedPoint and hands it with settings to
 * runner.apply; the scope is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedInvoker(
    private val runner: TriFunction,
    private val settings: SignalDensity,
    private val state: androidx.compose.runtime.State<Long>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runner.apply(settings, PackedPoint(state.value))
    }
}
