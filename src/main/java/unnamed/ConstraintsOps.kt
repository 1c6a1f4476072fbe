package unnamed

import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.Constraints as UiConstraints

/*
 * Static holders over Compose's packed layout constraints (a Long holding min/max width and
 * height), under the names the Java files call them by. Kotlin, because Compose's Constraints is
 * a value class whose members Java cannot name. Functions that return constraints return the
 * value class, which Java sees as the packed long (@JvmName keeps the plain name).
 */

/** Reads the bounds out of packed constraints. */
object ConstraintsOps {
    @JvmStatic fun minWidth(c: Long): Int = UiConstraints(c).minWidth
    @JvmStatic fun maxWidth(c: Long): Int = UiConstraints(c).maxWidth
    @JvmStatic fun minHeight(c: Long): Int = UiConstraints(c).minHeight
    @JvmStatic fun maxHeight(c: Long): Int = UiConstraints(c).maxHeight
    @JvmStatic fun hasFixedWidth(c: Long): Boolean = UiConstraints(c).hasFixedWidth
    @JvmStatic fun hasFixedHeight(c: Long): Boolean = UiConstraints(c).hasFixedHeight
    @JvmStatic fun hasBoundedWidth(c: Long): Boolean = UiConstraints(c).hasBoundedWidth
}

/** Builds constraints and fits sizes into them. */
object ConstraintsFactory {
    @JvmStatic @JvmName("create") fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): UiConstraints =
        UiConstraints(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic fun intToWidth(width: Int, c: Long): Int = UiConstraints(c).constrainWidth(width)
    @JvmStatic fun intToHeight(height: Int, c: Long): Int = UiConstraints(c).constrainHeight(height)

    /** c fitted inside outer. */
    @JvmStatic @JvmName("constrain") fun constrain(outer: Long, c: Long): UiConstraints = UiConstraints(outer).constrain(UiConstraints(c))
}

/** The bounds under another holder's name. */
object ConstraintsUtil {
    @JvmStatic fun minWidth(c: Long): Int = ConstraintsOps.minWidth(c)
    @JvmStatic fun maxWidth(c: Long): Int = ConstraintsOps.maxWidth(c)
    @JvmStatic fun maxHeight(c: Long): Int = ConstraintsOps.maxHeight(c)
    @JvmStatic fun hasBoundedWidth(c: Long): Boolean = ConstraintsOps.hasBoundedWidth(c)
}

/** Heights, fitting and copying, as the text layout calls them. */
object ConstraintOps {
    @JvmStatic fun minHeight(c: Long): Int = ConstraintsOps.minHeight(c)
    @JvmStatic fun maxHeight(c: Long): Int = ConstraintsOps.maxHeight(c)
    @JvmStatic @JvmName("constrain") fun constrain(outer: Long, c: Long): UiConstraints = UiConstraints(outer).constrain(UiConstraints(c))

    /** Kotlin's copy with defaults: a set mask bit (1, 2, 4, 8) keeps that bound of c. */
    @JvmStatic @JvmName("copy") fun copy(c: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): UiConstraints {
        val k = UiConstraints(c)
        return k.copy(
            if (mask and 1 != 0) k.minWidth else minWidth,
            if (mask and 2 != 0) k.maxWidth else maxWidth,
            if (mask and 4 != 0) k.minHeight else minHeight,
            if (mask and 8 != 0) k.maxHeight else maxHeight,
        )
    }
}

/** Shrinks constraints by an inset. */
object ConstraintsUtils {
    @JvmStatic @JvmName("offset") fun offset(horizontal: Int, vertical: Int, c: Long): UiConstraints = UiConstraints(c).offset(horizontal, vertical)
}

/** Packs constraints; a set mask bit (1, 2, 4, 8) leaves that bound at its default. */
object Constraints {
    @JvmStatic @JvmName("pack") fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): UiConstraints =
        UiConstraints(
            if (mask and 1 != 0) 0 else minWidth,
            if (mask and 2 != 0) UiConstraints.Infinity else maxWidth,
            if (mask and 4 != 0) 0 else minHeight,
            if (mask and 8 != 0) UiConstraints.Infinity else maxHeight,
        )
}
