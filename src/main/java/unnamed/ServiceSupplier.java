/*
 * Supplier whose kind selects what it produces from a single VpnController. Kinds 0 and 1 return
 * the controller's current state, and 2 loads the saved profile entries. Kinds 3, 4 and 5 build a
 * connection controller, a service binding and a launcher, and any other kind builds a
 * ServiceHost. The built objects receive new ServiceSupplier instances of kind 0, 1 or 2, and
 * method references on the same controller, so every part reads and acts through that one
 * controller.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ServiceSupplier implements Supplier2 {
    public final int kind;
    public final VpnController service;

    public ServiceSupplier(VpnController vpnController, int i) {
        this.kind = i;
        this.service = vpnController;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        // Kind is fixed at construction, so each get call repeats the same branch and builds a
        // fresh object for kinds 3 and above.
        switch (this.kind) {
            case 0:
                NetworkState networkState = VpnController.NETWORK_STATE;
                return this.service.currentState();
            case 1:
                NetworkState networkState2 = VpnController.NETWORK_STATE;
                return this.service.currentState();
            case 2:
                Context context = this.service.context;
                context.getClass();
                // The two names are tried in order, proxy then vpn, and any name whose load
                // returns null is skipped, so the list holds zero, one or two entries in that
                // order.
                Iterable iterable = ListUtils.listOf(new String[]{"proxy", "vpn"});
                ArrayList list = new ArrayList();
                for (String str : (Iterable<String>) iterable) {
                    ProfileEntry entry = VpnRuntimeBinding.DEFAULT.load(context, str);
                    if (entry != null) {
                        list.add(entry);
                    }
                }
                return list;
            case 3:
                NetworkState networkState3 = VpnController.NETWORK_STATE;
                VpnController vpnController = this.service;
                // The connection controller gets a coroutine scope from CoroutineHelpers.scopeOf
                // for this controller and a new ProfileController for it.
                return new VpnConnectionController(CoroutineHelpers.scopeOf(vpnController), new ProfileController(vpnController));
            case 4:
                VpnController vpnController2 = this.service;
                Context context2 = vpnController2.context;
                context2.getClass();
                // The binding reads through a kind-0 supplier and a kind-0 ServiceProvider, and
                // sends log lines to the controller's appendLog through an ActionDispatcher2.
                return new ServiceBinding(context2, CoroutineHelpers.scopeOf(vpnController2), new ServiceSupplier(vpnController2, 0), new ServiceProvider(vpnController2, 0), new ActionDispatcher2(1, vpnController2, VpnController.class, "appendLog", "appendLog(Ljava/lang/String;)V", 0, 0, 23));
            case 5:
                VpnController vpnController3 = this.service;
                Context context3 = vpnController3.context;
                context3.getClass();
                // The launcher also receives the controller's launchConfig and launchOptions,
                // together with a kind-1 supplier and provider.
                return new ServiceLauncher(context3, CoroutineHelpers.scopeOf(vpnController3), vpnController3.launchConfig, vpnController3.launchOptions, new ServiceSupplier(vpnController3, 1), new ServiceProvider(vpnController3, 1));
            default:
                NetworkState networkState4 = VpnController.NETWORK_STATE;
                VpnController vpnController4 = this.service;
                // The host gets the kind-2 profile supplier, plus references to the controller's
                // listen-port set, local port check, stop of all runtime services, and both log
                // methods.
                return new ServiceHost(new ServiceSupplier(vpnController4, 2), new ActionRouter(0, vpnController4, VpnController.class, "runtimeListenPortsToCheck", "runtimeListenPortsToCheck()Ljava/util/Set;", 0, 0, 23), new ActionDispatcher2(1, vpnController4, VpnController.class, "canConnectToLocalPort", "canConnectToLocalPort(I)Z", 0, 0, 20), new ActionRouter(0, vpnController4, VpnController.class, "stopAllRuntimeServices", "stopAllRuntimeServices()V", 0, 0, 24), new ActionDispatcher2(1, vpnController4, VpnController.class, "appendLog", "appendLog(Ljava/lang/String;)V", 0, 0, 21), new ActionDispatcher2(1, vpnController4, VpnController.class, "appendDebugLog", "appendDebugLog(Ljava/lang/String;)V", 0, 0, 22));
        }
    }
}
