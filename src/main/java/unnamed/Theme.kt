@file:JvmName("Theme")

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/*
 * The colours the screens read from the current material theme, packed as Compose packs a Color.
 * ThemeColors, ChannelBridge and ContentColors (Java) name them by role.
 */

const val PRIMARY = 0
const val ON_BACKGROUND = 1
const val BACKGROUND = 2
const val MUTED = 3
const val ERROR = 4
const val TERTIARY = 5
const val SURFACE_VARIANT = 6
const val ON_SURFACE = 7
const val CONNECTED = 8
const val WARNING = 9

/** Green of a working connection, and amber of a warning; the material scheme has neither. */
private val connectedGreen = Color(0xFF2E7D32)
private val warningAmber = Color(0xFFF9A825)

/** The colour of a role in the current theme. */
@Composable
fun color(role: Int): Long {
    val scheme = MaterialTheme.colorScheme
    val color = when (role) {
        PRIMARY -> scheme.primary
        ON_BACKGROUND -> scheme.onBackground
        BACKGROUND -> scheme.background
        MUTED -> scheme.onSurfaceVariant
        ERROR -> scheme.error
        TERTIARY -> scheme.tertiary
        SURFACE_VARIANT -> scheme.surfaceVariant
        ON_SURFACE -> scheme.onSurface
        WARNING -> warningAmber
        else -> connectedGreen
    }
    return color.value.toLong()
}
