package unnamed

import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.Modifier as UiMod
import androidx.compose.ui.layout.MeasurePolicy as UiMeasurePolicy

/*
 * The parts of TypefaceLoader's text field decoration that take Compose's value classes (dp,
 * constraints), so only Kotlin can write them.
 */

/** An alignment under the name the text field decoration holds its box alignments by. */
class BoxAlignment(alignment: Alignment) : Alignment by alignment

/** Icons' least size in a text field: 48 dp square (material's IconDefaultSizeModifier). */
class MinimumSizeModifier private constructor() : UiModifier(UiMod.defaultMinSize(48.dp, 48.dp)) {
    companion object {
        @JvmField val instance = MinimumSizeModifier()
    }
}

/**
 * A text field's label slot, kind 6: the label measured at least as high as its progress gives,
 * from 24 dp at rest to 16 dp once it has moved up (material's label line heights).
 */
class IndexedModifierAction(@JvmField val kind: Int, @JvmField val progress: ValueProducer) :
    (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val minHeight = with(scope) { lerp(24.dp, 16.dp, progress.invoke() as Float).roundToPx() }
        val placeable = measurable.measure(constraints.copy(minHeight = minHeight.coerceAtMost(constraints.maxHeight)))
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}

/**
 * The layout of a text field decoration's slots (by layout id): the leading icon, prefix, text
 * field (with its hint and label over it), suffix and trailing icon in a row within the padding,
 * each centred on the row, and the supporting text below.
 */
class DecorationPolicy(
    @JvmField val onLabelMeasured: ChangeHandler?,
    @JvmField val singleLine: Boolean,
    @JvmField val progress: ProgressValue?,
    @JvmField val labelProgress: AnimatedFloat?,
    @JvmField val padding: PaddingInsets,
    @JvmField val iconPadding: Float,
) : UiMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val startPadding = padding.calculateStartPadding(layoutDirection).roundToPx()
        val endPadding = padding.calculateEndPadding(layoutDirection).roundToPx()
        fun measure(id: String, c: Constraints) = measurables.firstOrNull { it.layoutId == id }?.measure(c)
        val leading = measure("Leading", loose)
        val trailing = measure("Trailing", loose)
        var side = startPadding + endPadding + (leading?.width ?: 0) + (trailing?.width ?: 0)
        val prefix = measure("Prefix", loose.offset(horizontal = -side))
        side += prefix?.width ?: 0
        val suffix = measure("Suffix", loose.offset(horizontal = -side))
        side += suffix?.width ?: 0
        val inner = loose.offset(horizontal = -side)
        val middle = listOfNotNull(measure("TextField", inner), measure("Hint", inner), measure("Label", inner))
        val supporting = measure("Supporting", loose)
        val top = padding.calculateTopPadding().roundToPx()
        val vertical = top + padding.calculateBottomPadding().roundToPx()
        val rowHeight = maxOf(listOfNotNull(leading, trailing, prefix, suffix).maxOfOrNull { it.height } ?: 0,
            (middle.maxOfOrNull { it.height } ?: 0) + vertical)
        val middleWidth = middle.maxOfOrNull { it.width } ?: 0
        val width = constraints.constrainWidth(side + middleWidth)
        val height = constraints.constrainHeight(rowHeight + (supporting?.height ?: 0))
        return layout(width, height) {
            var x = startPadding
            for (item in listOfNotNull(leading, prefix)) {
                item.placeRelative(x, (rowHeight - item.height) / 2)
                x += item.width
            }
            middle.forEach { it.placeRelative(x, top + (rowHeight - vertical - it.height) / 2) }
            var end = width - endPadding
            for (item in listOfNotNull(trailing, suffix)) {
                end -= item.width
                item.placeRelative(end, (rowHeight - item.height) / 2)
            }
            supporting?.placeRelative(0, rowHeight)
        }
    }
}

/** A text field's text colour when focused, unfocused and disabled (packed), and its selection colours. */
class FieldColors(
    @JvmField val focusedColor: Long,
    @JvmField val unfocusedColor: Long,
    @JvmField val disabledColor: Long,
    @JvmField val selectionColors: TextSelectionColors,
) {
    companion object {
        /** Material's: the theme's onSurface, at 38% when disabled, and the selection colours in scope. */
        @JvmStatic
        @Composable
        fun defaults(): FieldColors {
            val onSurface = MaterialTheme.colorScheme.onSurface
            return FieldColors(onSurface.value.toLong(), onSurface.value.toLong(), onSurface.copy(alpha = 0.38f).value.toLong(),
                LocalTextSelectionColors.current)
        }
    }
}
