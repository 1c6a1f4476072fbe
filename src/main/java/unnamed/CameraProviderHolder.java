package unnamed;

import android.hardware.camera2.CameraManager;

/**
 * The process's camera provider, over camera2's CameraManager. It is initialised once:
 * providerFuture, made under lock, completes with this holder when cameraManager is set.
 */
public final class CameraProviderHolder {
    public static final CameraProviderHolder INSTANCE = new CameraProviderHolder();
    public final Object lock = new Object();
    public ProviderFuture providerFuture;
    public CameraManager cameraManager;

    private CameraProviderHolder() {
    }
}
