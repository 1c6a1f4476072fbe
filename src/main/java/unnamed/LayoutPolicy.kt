package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.MeasurePolicy as UiMeasurePolicy

/*
 * Measure policies, arrangements and alignments of rows, columns and boxes: Compose's own, under
 * the names the screens hold them by (the Java holders RowLayouts, ColumnLayout, BoxLayout... make
 * the policies). Kotlin, because Compose's measure policy and arrangement interfaces take value
 * classes, so only Kotlin can hand them on by delegation.
 */

/** A measure policy under the name a box node holds it by. */
interface BoxPolicy : UiMeasurePolicy

/** A measure policy under the name a row node holds it by. */
interface RowPolicy : UiMeasurePolicy

/** A measure policy under the name a column node holds it by. */
interface ColumnPolicy : UiMeasurePolicy

/** A measure policy under its plain name. */
interface MeasurePolicy : UiMeasurePolicy

/** A measure policy under its short name. */
interface i41 : UiMeasurePolicy

/** Compose's measure policy, under every name the screens hold one by. */
class LayoutPolicy(policy: UiMeasurePolicy) : UiMeasurePolicy by policy, BoxPolicy, RowPolicy, ColumnPolicy, MeasurePolicy, i41

/** A vertical arrangement under the name the connection panel holds it by. */
class VerticalArrangement(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

/** A vertical alignment under the name the connection panel holds it by. */
class VerticalAlignment(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/** Children packed at the start (or top). */
object Arrangements {
    @JvmField val TOP = VerticalArrangement(Arrangement.Top)
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
}

/** The alignments the screens lay out with. */
object Alignments {
    @JvmField val COLUMN_HORIZONTAL: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val HEADER_HORIZONTAL: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val ROW_VERTICAL = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val BOX_CONTENT: Alignment = Alignment.TopCenter
    @JvmField val TOP_START: Alignment = Alignment.TopStart
}

/**
 * Where spaced-out children sit when they don't fill the row: kind 0 is the start. Its static
 * i and r fail a state check and an argument check with the given message.
 */
class df(@JvmField val kind: Int) {
    companion object {
        @JvmStatic fun i(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic fun r(message: String): Nothing = throw IllegalArgumentException(message)
    }
}

/** Children spaced by space dp, placed at the start. */
class Spacing(space: Float, @Suppress("UNUSED_PARAMETER") alignment: df) :
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp, Alignment.Start)

/** Where spaced-out children sit when they don't fill the row: kind 0 is the start. */
class ArrangementAlignment(@JvmField val kind: Int)

/** Children spaced by space dp, placed at the start. */
class SpacedArrangement(space: Float, @Suppress("UNUSED_PARAMETER") alignment: ArrangementAlignment) :
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp, Alignment.Start)

/** A column's measure policy as the linked-device row holds it (made by [AnimationSupport]). */
class Animatable(policy: UiMeasurePolicy) : UiMeasurePolicy by policy

/** Children spaced by space dp, from the top (a column's spacing in the linked-device row). */
class SpacingSpec(space: Float, @Suppress("UNUSED_PARAMETER") alignment: df) :
    Arrangement.Vertical by Arrangement.spacedBy(space.dp, Alignment.Top)
