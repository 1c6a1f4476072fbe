package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.exponentialDecay
import kotlin.math.abs

/**
 * Flings the drag's state with velocity (packed, px/s; the part along the orientation counts),
 * slowing down exponentially, and returns the velocity left when the state takes no more.
 */
suspend fun DragState.dispatch(velocity: Long): PackedValue {
    var left = toFloat(velocity)
    if (abs(left) > 1f) {
        state.scroll {
            var last = 0f
            AnimationState(0f, left).animateDecay(exponentialDecay()) {
                val delta = value - last
                val consumed = scrollBy(delta)
                last = value
                left = this.velocity
                if (abs(delta - consumed) > 0.5f) cancelAnimation()
            }
        }
    }
    return PackedValue(fromFloat(left))
}
