package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CancellationException

/** Runs an animation frame by frame on the frame clock of the calling coroutine. */
object FlowRunner {
    /**
     * Plays animation from startTimeNanos (Long.MIN_VALUE: the first frame) into progress, calling
     * onFrame after each frame, until the animation finishes or the coroutine is cancelled.
     */
    suspend fun start(progress: FlowProgress, animation: ListHolder, startTimeNanos: Long, onFrame: (FlowProgress) -> Unit) {
        var start = startTimeNanos
        progress.running = true
        try {
            while (progress.running) {
                withFrameNanos { frame ->
                    if (start == Long.MIN_VALUE) start = frame
                    val playTime = frame - start
                    progress.timeNanos = frame
                    progress.valueState.setValue(animation.getValueFromNanos(playTime))
                    progress.vector = animation.getVelocityVectorFromNanos(playTime)
                    if (animation.isFinishedFromNanos(playTime)) {
                        progress.finishedTimeNanos = frame
                        progress.running = false
                    }
                    onFrame(progress)
                }
            }
        } catch (e: CancellationException) {
            progress.running = false
            throw e
        }
    }

    /** start under the name by which InvokeSuspendContinuation (its state machine's continuation) resumes it. */
    @JvmStatic
    suspend fun run(progress: FlowProgress, animation: ListHolder, startTimeNanos: Long, onFrame: (FlowProgress) -> Unit) =
        start(progress, animation, startTimeNanos, onFrame)
}
