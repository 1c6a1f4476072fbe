package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

/**
 * Wraps CameraManager calls so that CameraAccessException surfaces as CameraException, keeping the
 * original as cause.
 */
public class Camera2Api extends CameraApiBase {
    public Camera2Api(Context context, CameraApiConfig provider) {
        super(context, provider);
    }

    @Override
    public final void openCamera2(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraException {
        try {
            ((CameraManager)this.cameraManager).openCamera(cameraId, executor, callback);
            return;
        } catch (CameraAccessException e) {
            throw new CameraException(e);
        }
    }

    @Override
    public final CameraCharacteristics cameraCharacteristics(String cameraId) throws CameraException {
        try {
            return ((CameraManager)this.cameraManager).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraException(e);
        }
    }

    // Text field, fonts and settings (TypefaceLoader)
    /** The composite key hash of the current point in the composition. */
    public static int currentKeyHash(Object composer) {
        return ComposeUiUtils.currentKeyHash(composer);
    }

    /** The Compose key of an Android key event: its key code in the high 32 bits. */
    public static long keyOf(android.view.KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }

    /** step with a layout modifier that measures and places by measure (Compose's Modifier.layout). */
    public static UiModifier withLayout(ChainableStep step, kotlin.jvm.functions.Function3 measure) {
        return new UiModifier(androidx.compose.ui.layout.LayoutModifierKt.layout(UiModifier.of(step), measure));
    }
}
