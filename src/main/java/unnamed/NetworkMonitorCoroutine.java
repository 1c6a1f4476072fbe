/*
 * Runs one of three jobs for MainActivity, chosen by index. invoke calls m to make a fresh copy
 * bound to the given continuation, with the same activity and state, then runs that copy's r with
 * Unit. Index 0 registers Wi-Fi and connectivity monitoring on the activity's NetworkMonitor,
 * index 1 acts on a pending tile request, and any other index copies the selected connection
 * profile id into state. A copy made by m carries index 2 for any index other than 0 and 1, which
 * r treats the same way.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;

import shop.whitezia.client.MainActivity;

public final class NetworkMonitorCoroutine extends y72 implements SuspendFunction2 {

    /**
     * Selects the body r runs; values other than 0 and 1 all take the default branch.
     */
    public final int index;

    public final MainActivity activity;

    public final l81 state;

    public NetworkMonitorCoroutine(final MainActivity activity, final l81 state, final o00 continuation, final int index) {
        super(2, continuation);
        this.index = index;
        this.activity = activity;
        this.state = state;
    }

    @Override
	public final Object invoke(final Object scope, final Object continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        switch (index) {
            case 0:
                ((NetworkMonitorCoroutine) m((o00) continuation, (d20) scope)).r(unit);
                return unit;
            case 1:
                ((NetworkMonitorCoroutine) m((o00) continuation, (d20) scope)).r(unit);
                return unit;
            default:
                ((NetworkMonitorCoroutine) m((o00) continuation, (d20) scope)).r(unit);
                return unit;
        }
    }

    @Override
	public final o00 m(final o00 continuation, final Object obj) {
        MainActivity mainActivity = activity;
        l81 mutableState = state;
        switch (index) {
            case 0:
                return new NetworkMonitorCoroutine(mainActivity, mutableState, continuation, 0);
            case 1:
                return new NetworkMonitorCoroutine(mainActivity, mutableState, continuation, 1);
            default:
                return new NetworkMonitorCoroutine(mainActivity, mutableState, continuation, 2);
        }
    }

    @Override
	public final Object r(final Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        MainActivity mainActivity = activity;
        l81 mutableState = state;
        switch (index) {
            case 0: {
                Failure.throwOnFailure(obj);
                int flags = MainActivity.defaultFlags;
                NetworkMonitor networkMonitor = (NetworkMonitor) mainActivity.closeableLazy.getValue();
                networkMonitor.getClass();
                Context context = networkMonitor.context;
                ConnectivityManager connectivityManager = networkMonitor.connectivityManager;
                // wifiState and wifiStateSink are shared by the initial report, the network
                // callback and the broadcast receiver, all built on the same state.
                NetworkState wifiState = new NetworkState(false);
                WifiStateSink wifiStateSink = new WifiStateSink(mutableState, 4);
                // Any earlier Wi-Fi callback is removed first so a repeat run leaves one
                // registration; failures, such as the IllegalArgumentException
                // unregisterNetworkCallback throws for a callback that is not registered, are
                // ignored.
                try {
                    NetworkCallback networkCallback = networkMonitor.wifiCallback;
                    if (networkCallback != null) connectivityManager.unregisterNetworkCallback(networkCallback);
                } catch (Throwable ignored) {
                }
                networkMonitor.wifiCallback = null;
                try {
                    WifiStateReceiver wifiStateReceiver = networkMonitor.wifiReceiver;
                    if (wifiStateReceiver != null) context.unregisterReceiver(wifiStateReceiver);
                } catch (Throwable ignored) {
                }
                networkMonitor.wifiReceiver = null;
                // The current Wi-Fi state is reported once before the callback and receiver are
                // registered.
                NetworkMonitor.reportWifiState(networkMonitor, wifiState, wifiStateSink, 0L);
                NetworkCallback networkCallback2 = new NetworkCallback(networkMonitor, wifiState, wifiStateSink, 1);
                // Transport type 1 is NetworkCapabilities.TRANSPORT_WIFI, so this callback only
                // sees Wi-Fi networks.
                connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addTransportType(1).build(), networkCallback2);
                networkMonitor.wifiCallback = networkCallback2;
                WifiStateReceiver wifiStateReceiver2 = new WifiStateReceiver(networkMonitor, wifiState, wifiStateSink);
                IntentFilter intentFilter = new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED");
                Object registration;
                try {
                    // From API 33 the flag 4, Context.RECEIVER_NOT_EXPORTED, is passed; earlier
                    // levels use the two-argument overload.
                    if (Build.VERSION.SDK_INT >= 33) {
                        registration = context.registerReceiver(wifiStateReceiver2, intentFilter, 4);
                    } else {
                        registration = context.registerReceiver(wifiStateReceiver2, intentFilter);
                    }
                } catch (Throwable e) {
                    // A failed registration becomes a FailureResult instead of propagating.
                    registration = new FailureResult(e);
                }
                // Only keep the receiver when registering it succeeded.
                if (!(registration instanceof FailureResult)) {
                    networkMonitor.wifiReceiver = wifiStateReceiver2;
                }
                // Connectivity monitoring repeats the same unregister, report, register order,
                // with MainActivityHandler as the sink and capabilityCallback as the stored field.
                NetworkMonitor networkMonitor2 = (NetworkMonitor) mainActivity.closeableLazy.getValue();
                MainActivityHandler mainActivityHandler = new MainActivityHandler(mainActivity, 1);
                networkMonitor2.getClass();
                ConnectivityManager connectivityManager2 = networkMonitor2.connectivityManager;
                NetworkState connectivityState = new NetworkState(false);
                try {
                    NetworkCallback networkCallback3 = networkMonitor2.capabilityCallback;
                    if (networkCallback3 != null) connectivityManager2.unregisterNetworkCallback(networkCallback3);
                } catch (Throwable ignored) {
                }
                networkMonitor2.capabilityCallback = null;
                NetworkMonitor.reportConnectivity(networkMonitor2, connectivityState, mainActivityHandler, 0L);
                NetworkCallback networkCallback4 = new NetworkCallback(networkMonitor2, connectivityState, mainActivityHandler, 0);
                // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET, so this callback
                // tracks networks that offer internet access.
                connectivityManager2.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), networkCallback4);
                networkMonitor2.capabilityCallback = networkCallback4;
                return unit;
            }

            case 1: {
                Failure.throwOnFailure(obj);
                int flags = MainActivity.defaultFlags;
                ObservableState pendingRequest = mainActivity.pendingTileRequest;
                if (((Boolean) pendingRequest.getValue()).booleanValue()) {
                    // The flag is cleared before connecting, so a later run does not repeat the
                    // request unless it is set again.
                    pendingRequest.setValue(Boolean.FALSE);
                    // state must hold a String here, since its value is cast before being passed
                    // to requestConnect.
                    VpnConnectionController.requestConnect(mainActivity.getSessionState(), (ManagedProfileController) mainActivity.appLazy.getValue(), (String) mutableState.getValue());
                }
                return unit;
            }

            default: {
                Failure.throwOnFailure(obj);
                int flags = MainActivity.defaultFlags;
                // The UI state is read when this runs; a later settings change reaches state only
                // through another run.
                mutableState.setValue(mainActivity.getMainViewModel().getUiState().settings.selectedConnectionProfileId);
                return unit;
            }
        }
    }
}
