package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Sets options on a capture request being built. */
public final class RequestOptionsBuilder {
    public final CaptureRequest.Builder builder;

    public RequestOptionsBuilder(CaptureRequest.Builder builder) {
        this.builder = builder;
    }

    public <T> void setOption(CaptureRequest.Key<T> key, T value) {
        this.builder.set(key, value);
    }
}
