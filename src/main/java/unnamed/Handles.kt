@file:JvmName("Handles")

package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt

/*
 * The text handles' popup, drawing and colours on Compose's own (Kotlin: value classes and
 * Compose's popup API).
 */

/** The selection colours in scope, as the handles read them (the handle colour, packed). */
@JvmField
val LocalHandleColors = compositionLocalWithComputedDefaultOf { id2(LocalTextSelectionColors.currentValue.handleColor.value.toLong()) }

/** A popup whose point at the fraction reference of its width sits at the anchor's position in the text. */
@Composable
fun HandlePopup(anchor: wb1, reference: Float, content: Any?) {
    val position = remember(anchor, reference) {
        object : PopupPositionProvider {
            override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
                val offset = Offset(Float.fromBits((anchor.a() ushr 32).toInt()), Float.fromBits(anchor.a().toInt()))
                return IntOffset(anchorBounds.left + offset.x.roundToInt() - (popupContentSize.width * reference).roundToInt(),
                    anchorBounds.top + offset.y.roundToInt())
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    Popup(position, properties = PopupProperties(clippingEnabled = false)) { (content as (Any?, Any?) -> Any?).invoke(currentComposer, 0) }
}

/** The cursor handle over the content: a solid disc in colour filling the width at the bottom. */
fun drawHandle(scope: CacheDrawScope, color: Long): DrawResult = scope.onDrawWithContent {
    drawContent()
    val radius = size.width / 2f
    drawCircle(Color(color.toULong()), radius, Offset(radius, size.height - radius))
}
