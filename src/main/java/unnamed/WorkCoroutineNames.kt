package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/*
 * Names that WhiteZiaWorkCoroutine gives to types and calls that exist already: aliases of the
 * real ones, and the calls it writes in a form Kotlin has no member for.
 */

typealias ResumeHandle = ContinuationHandle
typealias ExecutionContext = CoroutineContext
typealias EmitterScope = MutableState
typealias Action0 = Runnable
typealias InteractionEvent = androidx.compose.foundation.interaction.Interaction
typealias InteractionUpdate = androidx.compose.foundation.interaction.Interaction
typealias ObservedState = androidx.compose.runtime.State<Any?>
typealias Priority = androidx.compose.foundation.MutatePriority
typealias EventChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>
typealias ChannelHandle = kotlinx.coroutines.channels.ReceiveChannel<Any?>
typealias Callback1 = (Any?) -> Any?
typealias ScrollScope = androidx.compose.foundation.gestures.ScrollScope
typealias PressScope = androidx.compose.foundation.gestures.PressGestureScope
typealias EventFlow = EventSource
typealias StartMode = kotlinx.coroutines.CoroutineStart
typealias ResultSink = kotlinx.coroutines.sync.Semaphore

/** Job.join with the caller's continuation: the suspension marker, or Unit when it had ended. */
@Suppress("UNCHECKED_CAST")
fun Job.join(continuation: Continuation<*>): Any? =
    suspend { join() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** A flow that emits what the block reads, again on each change of the states it read (snapshotFlow). */
@Suppress("UNUSED_PARAMETER")
fun FlowSource(kind: Int, block: FlowBlock): FlowSource {
    val flow = androidx.compose.runtime.snapshotFlow { block.read() }
    @Suppress("UNCHECKED_CAST")
    return FlowSource { sink, continuation ->
        suspend { flow.collect(sink) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** A block's end as a Kotlin Result: a failure made by OutcomeFailure stays one, a value succeeds. */
fun Outcome(value: Any?): Any = if (value is kotlin.Result<*>) value else kotlin.Result.success(value)

/** The failed Result of a block. */
fun OutcomeFailure(error: Throwable): Any = kotlin.Result.failure<Any?>(error)

/** The permits that probes run under: at most this many at once. */
fun ResultSink(permits: Int): ResultSink = kotlinx.coroutines.sync.Semaphore(permits)

/** Reads a state's value (kind 2). */
@Suppress("UNUSED_PARAMETER")
fun StateReader(kind: Int, state: ObservedState): () -> Any? = { state.value }

/** Reads a flow's current value (kind 3). */
@Suppress("UNUSED_PARAMETER")
fun ValueReader(value: ObservableValue, kind: Int): () -> Any? = { value.value }

/** The sort keys of the probed targets: kind 19 the latency, kind 20 the server's address. */
fun ProbeRule(kind: Int): Callback1 = { entry: Any? ->
    entry as ProbeEntry
    if (kind == 19) (entry.outcome as ProbeResult).value else (entry.target as ProbeTarget).endpoint.toString()
}

/**
 * Kind 8: the cancel handler of a bring-into-view request, which takes it out of its queue.
 * Kind 28: the collector of scroll deltas, each scrolled by in the scrollable's scope.
 */
fun CapturingLambda(kind: Int, first: Any?, second: Any?): CapturingHandler = CapturingHandler(kind, first, second)

class CapturingHandler(@Suppress("UNUSED_PARAMETER") kind: Int, private val first: Any?, private val second: Any?) :
    (Any?) -> Any?, kotlinx.coroutines.flow.FlowCollector<Any?> {
    override fun invoke(cause: Any?): Any? = (first as ViewRequestQueue).vector.remove(second)

    override suspend fun emit(value: Any?) {
        (first as ScrollScope).scrollBy(value as Float)
    }
}
