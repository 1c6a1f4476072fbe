@file:JvmName("ContentStyleProvider")

package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * Runs the files' content lambda with the given packed content colour and with the given text
 * style (a Renderer) merged into the current one, as material3 pairs LocalContentColor and
 * LocalTextStyle.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ProvideContentStyle(color: Long, style: Any?, content: Any?) {
    val merged = LocalTextStyle.current.merge((style as? Renderer)?.style)
    CompositionLocalProvider(LocalContentColor provides Color(color.toULong()), LocalTextStyle provides merged) {
        (content as ((Any?, Any?) -> Any?)?)?.invoke(currentComposer, 0)
    }
}
