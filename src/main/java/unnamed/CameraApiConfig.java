package unnamed;

import android.os.Handler;

/**
 * What the camera API calls need besides the context: the handler that the platform's camera
 * callbacks run on.
 */
public final class CameraApiConfig {
    public final Handler handler;

    public CameraApiConfig(Handler handler) {
        this.handler = handler;
    }
}
