package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

/** A modifier node told where its layout sits each time Compose places it. */
interface ComposableNode : GlobalPositionAwareModifierNode {
    fun onResult(coordinates: Coordinates)

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        onResult(object : Coordinates {
            override fun toRootOffset(offset: Long): Long {
                val root = coordinates.localToRoot(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
                return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
            }

            override fun isAttached(): Boolean = coordinates.isAttached
        })
    }
}
