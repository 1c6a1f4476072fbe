/*
 * Converts the input into the holder's vector, sets the target and marks the holder running. It
 * then drives FlowRunner with a FlowProgress built from the current value and vector, and a
 * Collector3 sink that reports through onUpdate. The result pairs that progress with BoundReached
 * or Finished. holder.finish() runs both on normal completion and on cancellation.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class CacheSyncTask(
    private val holder: StateFlowHolder,
    private val input: Any,
    private val state: ListHolder,
    private val durationMs: Long,
    private val onUpdate: (StateFlowHolder) -> Unit,
) {
    suspend fun run(): ResultHolder {
        try {
            holder.current.vector = holder.converter.toVector(input)
            holder.target.setValue(state.target)
            holder.running.setValue(true)
            val current = holder.current
            val last = current.valueState.getValue()
            val old = copyVector(current.vector)
            val progress = FlowProgress(
                current.converter,
                last,
                old,
                current.timeNanos,
                Long.MIN_VALUE,
                current.running,
            )
            val bound = BooleanHolder()
            val sink = Collector3(holder, progress, onUpdate, bound)
            FlowRunner.start(progress, state, durationMs, sink)
            // The flag is read only after FlowRunner.start returns, because the sink may set it
            // while running.
            val kind = if (bound.value) Kind.BoundReached else Kind.Finished
            holder.finish()
            return ResultHolder(progress, kind)
        } catch (e: CancellationException) {
            // This finishes the holder even when the coroutine is cancelled, then rethrows so
            // cancellation keeps propagating.
            holder.finish()
            throw e
        }
    }
}
