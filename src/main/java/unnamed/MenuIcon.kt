@file:JvmName("MenuIcon")

package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/*
 * The pieces of a text's context menu that the Java files draw on real Compose: an item's icon
 * (a Drawable, a theme attribute naming one, or an Icon) in a 24 dp box, and the separator line.
 */

fun icon(source: Any?, composer: Any?) {
    val content: @Composable () -> Unit = {
        val context = LocalContext.current
        val drawable: Drawable? = when (source) {
            is Drawable -> source
            is Icon -> source.loadDrawable(context)
            is Int -> context.obtainStyledAttributes(intArrayOf(source)).let { it.getDrawable(0).also { _ -> it.recycle() } }
            else -> null
        }
        if (drawable != null) {
            Canvas(Modifier.size(24.dp)) {
                drawIntoCanvas {
                    drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                    drawable.draw(it.nativeCanvas)
                }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(ComposerAdapter.real(composer), 1)
}

fun separator(composer: Any?) {
    val content: @Composable () -> Unit = { HorizontalDivider() }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(ComposerAdapter.real(composer), 1)
}
