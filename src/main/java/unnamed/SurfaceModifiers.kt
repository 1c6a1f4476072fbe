@file:JvmName("SurfaceModifiers")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ripple
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp

/*
 * The shadow, selection and colour blending of the surfaces, on Compose's own (Kotlin, because
 * they take value classes: Dp, Color).
 */

/** step with a shadow of elevation dp around shape. */
fun shadow(step: ChainableStep?, elevation: Float, shape: Any?, clip: Boolean, ambientColor: Long, spotColor: Long): UiModifier =
    UiModifier(UiModifier.of(step).shadow(elevation.dp, shapeOf(shape), clip, Color(ambientColor.toULong()), Color(spotColor.toULong())))

/** The packed colour top drawn over bottom. */
fun compositeOver(top: Long, bottom: Long): Long = Color(top.toULong()).compositeOver(Color(bottom.toULong())).value.toLong()

/** step selected (for accessibility) and selectable by a tap that calls onClick, with a ripple. */
fun selectable(step: ChainableStep?, selected: Boolean, interactions: MutableInteractionSource?, enabled: Boolean, onClick: Supplier2): UiModifier =
    UiModifier(UiModifier.of(step).selectable(selected, interactions, ripple(), enabled, null) { onClick.invoke() })
