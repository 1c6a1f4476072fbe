package unnamed

import kotlin.jvm.internal.Ref

// Names the small jobs of VpnStateCoroutine use.

/** Whether Wi-Fi is connected, and whether it is switched on. */
data class WifiState(val connected: Boolean, val enabled: Boolean)

/** The value an animation reached at its last frame. */
typealias SliderValueState = Ref.FloatRef

/** Scrolls [drag]'s state by each frame's step of an animated scroll. */
class SliderCallback(
    private val last: SliderValueState,
    private val drag: DragState,
    @Suppress("UNUSED_PARAMETER") host: ClassifierHost,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        drag.state.dispatchRawDelta(value - last.element)
        last.element = value
    }
}
