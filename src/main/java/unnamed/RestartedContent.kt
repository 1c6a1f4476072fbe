@file:JvmName("RestartedContent")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/*
 * Composables that only the files' restart lambdas call (ContentUpdater, ToggleContentFunction), on
 * material3; the Java holders pass the real composer.
 */

/** An icon drawn by painter in the tint (unspecified or 0: the content colour). */
@Composable
fun PainterIcon(painter: TextSource, contentDescription: String?, modifier: Any?, tint: Long) =
    Icon(painter, contentDescription, UiModifier.of(modifier),
        if (tint == 0L || tint == Color.Unspecified.value.toLong()) LocalContentColor.current else Color(tint.toULong()))

/** A switch showing selected; a click runs onClick. */
@Composable
fun ToggleSwitch(enabled: Boolean, selected: Boolean, onClick: () -> Any?) = Switch(selected, { onClick() }, enabled = enabled)
