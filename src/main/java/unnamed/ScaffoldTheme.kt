@file:JvmName("ScaffoldTheme")

package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * The app's theme around the files' content lambda: the material scheme of the theme setting
 * ("dark", "light", else the system's), laid out right to left for the "fa" language.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppTheme(themeMode: String, languageCode: String, content: Any?) {
    val dark = when (themeMode) {
        "dark" -> true
        "light" -> false
        else -> isSystemInDarkTheme()
    }
    val direction = if (languageCode == "fa") LayoutDirection.Rtl else LayoutDirection.Ltr
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
            (content as (Any?, Any?) -> Any?).invoke(currentComposer, 0)
        }
    }
}
