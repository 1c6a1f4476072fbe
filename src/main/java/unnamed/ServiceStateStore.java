package unnamed;

import android.content.Context;

/** Reads the state the runtime services save under runtime-state/<name>.json. */
public final class ServiceStateStore {
    public static final ServiceStateStore INSTANCE = new ServiceStateStore();

    private ServiceStateStore() {
    }

    /** The saved state of the "proxy" or "vpn" service, or null when none is saved. */
    public ServiceState read(Context context, String name) {
        ProfileEntry entry = VpnRuntimeBinding.readSessionFile(VpnRuntimeBinding.runtimeStateFile(context, name));
        return entry == null ? null : new ServiceState(entry.listenPort);
    }
}
