package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Keeps the VPN service of the desired session bound (VpnRuntimeBinding), so that the system
 * brings the service and its process back after they died: bound once the session is ready, in VPN
 * mode only (the controller's state tells the mode), after the desired session is marked as ready
 * once; released when the runtime is stopped.
 */
public final class ServiceBinding {
    public final Context context;
    public final UiScope scope;
    public final Supplier2 state;
    public final kotlin.jvm.functions.Function1 setState;
    public final kotlin.jvm.functions.Function1 appendLog;

    public ServiceBinding(Context context, UiScope scope, Supplier2 state, kotlin.jvm.functions.Function1 setState,
                          kotlin.jvm.functions.Function1 appendLog) {
        this.context = context;
        this.scope = scope;
        this.state = state;
        this.setState = setState;
        this.appendLog = appendLog;
    }

    public void bind(String sessionId) {
        WhiteZiaSettings settings = ((ConnectionUiState) state.invoke()).settings;
        if (!"vpn".equals(SettingsSupportKt.toDnsSettings(settings).getConnectionMode())) {
            return;
        }
        DesiredVpnStore store = new DesiredVpnStore(context.getNoBackupFilesDir());
        if (CacheLocks.withFileLock(new File(store.directory, "desired-vpn.lock"), new VpnSessionTask(store, sessionId, 1)) == null) {
            appendLog.invoke("VPN session " + VpnController.sessionTag(sessionId) + " is no longer the desired one");
            return;
        }
        VpnRuntimeBinding.VPN_BINDING.bindVpnRuntime(context, sessionId);
    }

    /** Lets the VPN service go (the desired VPN is forgotten first, so the binding is orphaned). */
    public void release() {
        VpnRuntimeBinding.VPN_BINDING.cancelBinding(context);
    }
}
