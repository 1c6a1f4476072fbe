/*
 * Moves a state flow's float value to a target, either snapping to it or animating. Mode 0 casts
 * source to a ThresholdProvider and picks the starting spec from the current value. Any other mode
 * casts source to a MutableState and animates with the spec it holds.
 */
package unnamed

final class ZoomSyncJob(
    private val mode: Int,
    private val stateFlow: StateFlowHolder,
    private val value: Float,
    private val animate: Boolean,
    private val source: Any,
    private val transition: TransitionSpec,
) {
    suspend fun run() {
        if (mode == 0) {
            val currentValue = stateFlow.valueState.value as FloatValue

            // If the value already equals the target, the method returns without snapping or
            // animating.
            if (currentValue == FloatValue(value)) return

            if (!animate) {
                stateFlow.snapTo(FloatValue(value))
            } else {
                val thresholdProvider = source as ThresholdProvider
                // The starting spec is chosen from the value the animation leaves
                val spec = when (currentValue) {
                    FloatValue(0f) -> TimeMarker(androidx.compose.foundation.interaction.PressInteraction.Press(androidx.compose.ui.geometry.Offset.Zero))
                    FloatValue(thresholdProvider.threshold) -> ThresholdSpec()
                    FloatValue(0f) -> FadeSpec()
                    else -> null
                }
                // A current value that matches none of the cases passes a null spec.
                animateZoom(stateFlow, value, spec, transition)
            }
        } else {
            val stateStore = source as androidx.compose.runtime.MutableState<TransitionSpec>
            val currentValue = stateFlow.valueState.value as FloatValue

            if (currentValue == FloatValue(value)) return

            if (!animate) {
                stateFlow.snapTo(FloatValue(value))
            } else {
                animateZoom(stateFlow, value, stateStore.value, transition)
            }

            // The new transition is stored even after a snap, so the next call animates with it.
            // It is not stored when the early return at the target value is taken.
            stateStore.value = transition
        }
    }
}
