package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Density as UiDensity

/*
 * Rounded shapes and their corner sizes, as Compose's own Shape and CornerSize, so the screens'
 * backgrounds and clips take them as they are. Kotlin, because those interfaces take value
 * classes that Java cannot implement.
 */

/** A shape with four rounded corners (top start, top end, bottom end, bottom start). */
class CornerShape(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    Shape by RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

/** A shape with the same rounded corner all round. */
class u42(corner: CornerSize) : Shape by RoundedCornerShape(corner)

/** A corner of a fixed size in dp. */
class FixedCorner(size: Float) : CornerSize by CornerSize(size.dp)

/** A corner of a whole number of dp. */
class g4(size: Int) : CornerSize by CornerSize(size.dp)

/** A corner sized as a percentage of the shape's shorter side. */
class PercentCorner(private val percent: Float) : CornerSize {
    override fun toPx(shapeSize: Size, density: UiDensity): Float = shapeSize.minDimension * (percent / 100f)
}
