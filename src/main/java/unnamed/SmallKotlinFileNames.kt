package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Names that the small Kotlin files (RetryLoop, BatteryOptimizationChecker, DelayedInvoker,
 * SizeUpdater, ScheduledRetryTask, DispatchWorkJob) give to types and calls that exist already: aliases of the real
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

/** The lazy list's controller under DispatchWorkJob's name; its worker is the list's scroll state. */
val DispatchOwner.dispatchState: DispatchOwner.Controller get() = controller
val DispatchOwner.Controller.worker: ListScrollState get() = listState

/** Runs a scroll of the list; the list has no other mutator, so the priority decides nothing. */
suspend fun ListScrollState.dispatchWork(@Suppress("UNUSED_PARAMETER") priority: Priority, block: suspend () -> Unit) = block()

/** Kind 5: the scroll that puts item index at the top of the list. */
@Suppress("UNUSED_PARAMETER")
fun MultiCaseSuspendLambda(state: ListScrollState, index: Int, completion: Any?, kind: Int): suspend () -> Unit = {
    state.scrollPosition.indexState.intValue = index
    state.scrollPosition.offsetState.intValue = 0
}
