@file:JvmName("ContentChip")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * A selectable chip, as material3's (private) SelectableChip: a surface that is selected and
 * tapped for onClick, with its container and label colours picked from the palette by enabled and
 * selected, over a row at least minHeight dp high, in padding, holding the label in labelTextStyle.
 * The palette holds material3's SelectableChipColors in their order: container, label, leading and
 * trailing icon; the same four disabled; selected container, disabled selected container; selected
 * label and icons.
 */
@Composable
fun Chip(selected: Boolean, modifier: ChainableStep?, onClick: Supplier2, enabled: Boolean, label: ContentKey, labelTextStyle: Renderer, shape: SessionFactory?,
         colors: ColorPalette2, elevation: ContentStyle?, border: ContentBorder?, minHeight: Float, padding: ContentPadding) {
    val container = if (!enabled) (if (selected) colors.color10 else colors.color5) else if (!selected) colors.color1 else colors.color9
    val labelColor = if (!enabled) colors.color6 else if (!selected) colors.color2 else colors.color11
    val shadow = elevation?.elevation?.let { if (enabled) it.elevation else it.disabledElevation } ?: 0.dp
    Surface(selected = selected, onClick = { onClick.invoke() }, modifier = UiModifier.of(modifier).semantics { role = Role.Checkbox }, enabled = enabled,
        shape = shapeOf(shape), color = Color(container.toULong()), contentColor = Color(labelColor.toULong()), shadowElevation = shadow, border = border?.stroke) {
        CompositionLocalProvider(LocalTextStyle provides labelTextStyle.style) {
            Row(Modifier.defaultMinSize(minHeight = minHeight.dp).padding(padding), verticalAlignment = Alignment.CenterVertically) {
                label.invoke(currentComposer, 0)
            }
        }
    }
}
