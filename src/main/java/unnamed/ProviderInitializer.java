package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

/**
 * Initialises the camera provider (kind 5): takes the CameraManager of the supplied context and
 * completes the provider future with the holder.
 */
public final class ProviderInitializer implements AbstractFutureBase {
    public final int kind;
    public final CameraProviderHolder holder;
    public final ContextSupplier contextSupplier;

    public ProviderInitializer(int kind, CameraProviderHolder holder, ContextSupplier contextSupplier) {
        this.kind = kind;
        this.holder = holder;
        this.contextSupplier = contextSupplier;
    }

    @Override
    public Object pendingToString(CompletionListener completer) {
        CameraProviderHolder holder = this.holder;
        holder.cameraManager = (CameraManager) this.contextSupplier.get().getSystemService(Context.CAMERA_SERVICE);
        completer.set(holder);
        return "CameraProvider-initialize";
    }
}
