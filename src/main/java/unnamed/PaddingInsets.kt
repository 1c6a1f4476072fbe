package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Padding on the start, top, end and bottom sides in dp: Compose's PaddingValues, with the left and
 * right sides in dp as the text field reads them. Kotlin, to hand PaddingValues on by delegation.
 */
class PaddingInsets(private val start: Float, top: Float, private val end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp) {
    /** The left side: the start in left-to-right layout, the end in right-to-left. */
    fun left(direction: LayoutDirectionKind): Float = if (direction == LayoutDirectionKind.Ltr) start else end

    fun right(direction: LayoutDirectionKind): Float = if (direction == LayoutDirectionKind.Ltr) end else start
}
