/*
 * ServiceConnection that reacts to the VPN service's binding events. Connecting and disconnecting
 * both ask the shared VPN binding to release itself if orphaned, for the stored context. A dead
 * binding and a null binding both report a disconnect, differing only in the boolean they pass.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnector implements ServiceConnection {
    public final Context context;

    public ServiceConnector(Context context) {
        this.context = context;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Connect and disconnect take the same action, so the handling does not depend on which
        // event arrives.
        VpnRuntimeBinding.VPN_BINDING.releaseIfOrphaned(context);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        VpnRuntimeBinding.VPN_BINDING.releaseIfOrphaned(context);
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // Called by Android once the binding has died; passes true to tell this case apart from a
        // null binding.
        VpnRuntimeBinding.onServiceDisconnected(this, true);
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        // Called when the service's onBind returns null; passes false.
        VpnRuntimeBinding.onServiceDisconnected(this, false);
    }
}
