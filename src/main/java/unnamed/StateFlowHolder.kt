package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * A value animated toward a target, one run at a time (Compose's Animatable): current is the
 * running state, target and running are observable states; snapTo jumps, animateTo runs a spec.
 */
class StateFlowHolder(initialValue: Any?, @JvmField val converter: AppConfig) {
    @JvmField val current = FlowProgress(converter, initialValue, copyVector(converter.toVector(initialValue), 0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
    @JvmField val target: MutableState = SnapshotValue(initialValue, structuralEqualityPolicy<Any?>())
    @JvmField val running: MutableState = SnapshotValue(false, structuralEqualityPolicy<Any?>())
    private val mutex = MutatorMutex()

    /** The current value. */
    val valueState: MutableState get() = current.valueState

    suspend fun snapTo(value: Any?) = mutex.mutate {
        finish()
        current.valueState.setValue(value)
        target.setValue(value)
    }

    /** Animates from the current value and velocity to value; a new run cancels the one before. */
    suspend fun animateTo(value: Any?, spec: FiniteAnimationSpec<Any?>): ResultHolder {
        val start = current.valueState.getValue()
        val animation = TargetBasedAnimation(spec, converter, start, value, initialVelocityVector = current.vector)
        val velocity = converter.convertFromVector(current.vector)
        // Read before the run it interrupts ends and clears it, so the new run starts at that frame.
        val startTime = current.timeNanos
        return mutex.mutate {
            CacheSyncTask(this, velocity, object : ListHolder, Animation<Any?, AnimationVector> by animation {}, startTime) {}.run()
        }
    }

    /** Ends a run: the velocity drops to zero, the last frame time is cleared and the holder stops. */
    fun finish() {
        current.vector = copyVector(current.vector, 0f)
        current.timeNanos = Long.MIN_VALUE
        running.setValue(false)
    }
}

/** How an animation ended. */
typealias Kind = AnimationEndReason

/** A copy of vector, each component times scale (0: a zero vector of the same size). */
fun copyVector(vector: AnimationVector, scale: Float = 1f): AnimationVector = when (vector) {
    is AnimationVector1D -> AnimationVector1D(vector.value * scale)
    is AnimationVector2D -> AnimationVector2D(vector.v1 * scale, vector.v2 * scale)
    is AnimationVector3D -> AnimationVector3D(vector.v1 * scale, vector.v2 * scale, vector.v3 * scale)
    else -> (vector as AnimationVector4D).let { AnimationVector4D(it.v1 * scale, it.v2 * scale, it.v3 * scale, it.v4 * scale) }
}

/**
 * Moves holder to value (dp) the way an elevation follows interactions: a 120 ms tween into a
 * press, hover or focus (to), else a tween out of the one before (from: 150 ms, 120 ms out of a
 * hover), else a snap.
 */
suspend fun animateZoom(holder: StateFlowHolder, value: Float, from: Any?, to: TransitionSpec?) {
    val out = CubicBezierEasing(0.4f, 0f, 0.6f, 1f)
    val spec: FiniteAnimationSpec<Any?>? = when {
        to != null -> if (to is TimeMarker || to is ThresholdSpec || to is FadeSpec) tween(120, easing = FastOutSlowInEasing) else null
        from is ThresholdSpec -> tween(120, easing = out)
        from is TimeMarker || from is FadeSpec -> tween(150, easing = out)
        else -> null
    }
    if (spec != null) holder.animateTo(FloatValue(value), spec) else holder.snapTo(FloatValue(value))
}
