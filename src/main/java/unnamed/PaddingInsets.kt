package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Padding on the start, top, end and bottom sides in dp: Compose's PaddingValues, with start and
 * end read as the text field reads them. Kotlin, to hand PaddingValues on by delegation.
 */
class PaddingInsets(private val start: Float, top: Float, private val end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp) {
    @Suppress("UNUSED_PARAMETER")
    fun start(direction: LayoutDirectionKind): Float = start

    @Suppress("UNUSED_PARAMETER")
    fun end(direction: LayoutDirectionKind): Float = end
}
