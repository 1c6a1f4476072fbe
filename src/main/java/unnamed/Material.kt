@file:JvmName("Material")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as UiMod

/*
 * Material 3 components as the screens use them, on the real material3 composables. The Java
 * holders (ComponentsKt, ComposeUiUtils, jm2, ln0, ...) call these with the real composer
 * (ComposerAdapter.real) and changed flags 0, so every argument is compared afresh. Arguments arrive as the
 * files' own types: modifiers as ChainableStep, clicks as Function0, content as the files'
 * composable lambdas, colours packed (unspecified or 0 takes the component's default).
 */

private fun mod(step: Any?): UiMod = UiModifier.of(step)

private fun click(onClick: (() -> Any?)?): () -> Unit = { onClick?.invoke() }

private fun color(packed: Long, default: Color): Color =
    if (packed == 0L || packed == Color.Unspecified.value.toLong()) default else Color(packed.toULong())

/** The files' content lambda as a row's content: it gets the row scope (as RowContext), the composer and flags 0. */
@Suppress("UNCHECKED_CAST")
private fun rowContent(content: Any?): @Composable RowScope.() -> Unit = {
    (content as ((Any?, Any?, Any?) -> Any?)?)?.invoke(RowContext(this), currentComposer, 0)
}

/** The files' content lambda without a scope. */
@Suppress("UNCHECKED_CAST")
private fun content(content: Any?): @Composable () -> Unit = {
    (content as ((Any?, Any?) -> Any?)?)?.invoke(currentComposer, 0)
}

@Composable
fun FilledButton(onClick: (() -> Any?)?, modifier: Any?, enabled: Boolean, content: Any?) =
    Button(click(onClick), mod(modifier), enabled, content = rowContent(content))

@Composable
fun OutlinedActionButton(onClick: (() -> Any?)?, modifier: Any?, enabled: Boolean, content: Any?) =
    OutlinedButton(click(onClick), mod(modifier), enabled, content = rowContent(content))

@Composable
fun TextActionButton(onClick: (() -> Any?)?, modifier: Any?, enabled: Boolean, content: Any?) =
    TextButton(click(onClick), mod(modifier), enabled, content = rowContent(content))

/** A full-width button with a label. */
@Composable
fun LabelButton(label: String, enabled: Boolean, onClick: (() -> Any?)?) =
    Button(click(onClick), UiMod.fillMaxWidth(), enabled) { Text(label) }

/** One of the equal tabs of a switch: filled when selected, outlined otherwise. */
@Composable
fun TabButton(modifier: Any?, label: String, selected: Boolean, onClick: (() -> Any?)?) =
    if (selected) {
        Button(click(onClick), mod(modifier)) { Text(label) }
    } else {
        OutlinedButton(click(onClick), mod(modifier)) { Text(label) }
    }

/** A thin line across; thickness in dp (NaN: the default). */
@Composable
fun Line(modifier: Any?, thickness: Float, color: Long) =
    HorizontalDivider(
        mod(modifier), if (thickness.isNaN() || thickness == 0f) DividerDefaults.Thickness else thickness.dp,
        color(color, DividerDefaults.color),
    )

/** A vector icon in the tint (unspecified: the content colour). */
@Composable
fun VectorIconView(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long) =
    Icon((icon as ImageVector).vector, contentDescription, mod(modifier), color(tint, LocalContentColor.current))

@Composable
fun IconAction(onClick: (() -> Any?)?, modifier: Any?, enabled: Boolean, content: Any?) =
    IconButton(click(onClick), mod(modifier), enabled, content = content(content))

@Composable
fun Gap(modifier: Any?) = Spacer(mod(modifier))

/** A muted line of text where a list has no entries. */
@Composable
fun EmptyState(text: String) =
    Text(text, UiMod.padding(vertical = 16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)

/** The title above a section of a screen. */
@Composable
fun SectionHeader(text: String) =
    Text(text, UiMod.padding(top = 8.dp, bottom = 4.dp), style = MaterialTheme.typography.titleMedium)

/** An item of a navigation bar: icon and label content, selected or not, in the given colours. */
@Composable
fun NavItem(row: RowContext, selected: Boolean, onClick: (() -> Any?)?, icon: Any?, modifier: Any?, label: Any?, colors: NavItemColors) =
    with(row.scope as RowScope) {
        NavigationBarItem(
            selected, click(onClick), content(icon), mod(modifier), label = content(label),
            colors = NavigationBarItemColors(
                Color(colors.selectedIcon.toULong()), Color(colors.selectedText.toULong()), Color(colors.indicator.toULong()),
                Color(colors.unselectedIcon.toULong()), Color(colors.unselectedText.toULong()),
                Color(colors.disabledIcon.toULong()), Color(colors.disabledText.toULong()),
            ),
        )
    }

/** A switch showing checked; its clicks are handled by the row around it. */
@Composable
fun Toggle(modifier: Any?, checked: Boolean, enabled: Boolean) = Switch(checked, null, mod(modifier), enabled = enabled)

// Subscription screens

/** A drop-down menu under its anchor while expanded; its items are the files' column content lambda. */
@Composable
fun Dropdown(expanded: Boolean, onDismiss: (() -> Any?)?, content: Any?) =
    @Suppress("UNCHECKED_CAST")
    androidx.compose.material3.DropdownMenu(expanded, click(onDismiss)) {
        (content as ((Any?, Any?, Any?) -> Any?)?)?.invoke(this, currentComposer, 0)
    }

/** One item of a drop-down menu: its label, clicked. */
@Composable
fun MenuItem(label: String, onClick: (() -> Any?)?) =
    androidx.compose.material3.DropdownMenuItem({ Text(label) }, click(onClick))

/** A count between min and max: its label and value, with minus and plus buttons that hand on the next value. */
@Composable
fun Stepper(label: String, value: Int, min: Int, max: Int, enabled: Boolean, onChange: ((Any?) -> Any?)?) =
    androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        Text("$label · $value", UiMod.weight(1f))
        TextButton({ onChange?.invoke(value - 1) }, enabled = enabled && value > min) { Text("−") }
        TextButton({ onChange?.invoke(value + 1) }, enabled = enabled && value < max) { Text("+") }
    }
