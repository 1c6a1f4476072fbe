package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector as UiImageVector

/*
 * Vector icons built with Compose's own ImageVector builder, under the names the icon code uses.
 * Kotlin, because the builder and the brushes take value classes (Dp, Color) that Java cannot pass.
 */

/** A built vector icon; vector is Compose's own, as the Icon composable draws it. */
class ImageVector(@JvmField val vector: UiImageVector) : qo0, VectorIcon {
    override fun equals(other: Any?): Boolean = other is ImageVector && other.vector == vector

    override fun hashCode(): Int = vector.hashCode()
}

/** A brush of one colour (a packed Compose colour), for filling icon paths. */
open class SolidFill(color: Long) {
    @JvmField val brush: Brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}

/** A {@link SolidFill} under the name the settings icon uses. */
class SolidColor(color: Long) : SolidFill(color)

/** A {@link SolidFill} under the name the toolbar icons use. */
class q32(color: Long) : SolidFill(color)

/**
 * Starts an icon: its name, size in dp and viewport. The last argument is Kotlin's default mask:
 * bit 32 leaves the tint unspecified (the tint blend mode is always the default, SrcIn).
 */
open class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = UiImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), BlendMode.SrcIn, autoMirror,
    )

    fun build(): ImageVector = ImageVector(builder.build())

    fun b(): ImageVector = build()

    companion object {
        /** Adds a path of the given nodes, filled with fill. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidFill) {
            builder.builder.addPath(nodes, fill = fill.brush)
        }

        @JvmStatic
        fun a(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidFill) = addPath(builder, nodes, fill)
    }
}

/** An {@link ImageVectorBuilder} under the name the toolbar icons use. */
class po0(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) : ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults)

/** An {@link ImageVectorBuilder} under the name the screen actions use. */
class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) : ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults)
