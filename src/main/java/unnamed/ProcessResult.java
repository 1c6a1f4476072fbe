package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** What a tun2proxy session was started with: its config and where its first error is kept. */
public final class ProcessResult {
    public final TunnelConfig config;
    public final AtomicReference<String> errorRef;

    public ProcessResult(TunnelConfig config, AtomicReference<String> errorRef) {
        this.config = config;
        this.errorRef = errorRef;
    }
}
