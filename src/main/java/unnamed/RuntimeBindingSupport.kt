package unnamed

import android.hardware.camera2.CameraCharacteristics
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

// Names the runtime binding (VpnRuntimeBinding) uses for camera, layout and drawing parts.

/** A camera's characteristics, read by key. */
typealias CharacteristicsCompat = CameraCharacteristics

/** The camera access the camera parts are opened through. */
typealias CameraSource = CameraApiBase

/** The options a camera is opened with. */
class CameraOptions

/** The extra features a camera offers. */
class CameraExtras

/** Sizes of drawn content; DEFAULT is the size of an icon. */
object SizeSpecs {
    val DEFAULT = DpSize(24.dp, 24.dp)
}

/** Sizes the content to [size]. */
fun Modifier.fitTo(size: DpSize): Modifier = size(size)

/** Draws [block] on the platform canvas behind the content. */
fun Modifier.drawWith(block: (android.graphics.Canvas) -> Unit): Modifier =
    drawBehind { drawIntoCanvas { block(it.nativeCanvas) } }

/** An empty surface that only shows what its modifier draws. */
@Composable
fun DrawSurface(modifier: Modifier) {
    Spacer(modifier)
}
