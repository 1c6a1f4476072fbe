package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Names that the small Kotlin files (RetryLoop, BatteryOptimizationChecker, DelayedInvoker,
 * SizeUpdater, ScheduledRetryTask) give to types and calls that exist already: aliases of the real
 * ones, and the calls they write in a form that the class has no member for.
 */

typealias MutableValueHolder<T> = androidx.compose.runtime.MutableState<T>
typealias ConnectionUiState2 = VpnController
typealias PackedPoint = Offset
typealias DragOwner = ClassifierHost

fun VpnController.currentState(): ConnectionUiState = uiState

/** The state with only batteryOptimizationIgnored changed. */
fun ConnectionUiState.copy(batteryOptimizationIgnored: Boolean): ConnectionUiState =
    ConnectionUiState.copy(this, null, null, null, null, batteryOptimizationIgnored, false, null, null, null, null, null, null, null, null, null, 262111)

/** A suspend lambda of two arguments, compiled as a function of three: its continuation comes last. */
suspend fun TriFunction.apply(first: Any?, second: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { apply(first, second, it) }

/** Drags the scrollable by a packed offset, as a drag (source 1) does. */
object DragDispatcher {
    fun applyOffset(state: DragState, offset: Long) {
        state.consume(state.state, offset, 1)
    }
}

/** What a retry runs: its controller's two steps. */
class RetryOwner(val controller: Controller) {
    class Controller(val primaryStep: Step, val secondaryStep: Step)

    fun interface Step {
        suspend fun execute()
    }
}
