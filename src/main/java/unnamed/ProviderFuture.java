package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * The future of the camera provider's initialisation: completes as the source future does.
 */
public final class ProviderFuture extends AbstractResolvableFuture implements ListenableFuture {
    public ProviderFuture(com.google.common.util.concurrent.ListenableFuture source) {
        setFuture(source);
    }
}
