package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Map;

import shop.whitezia.client.proxy.WhiteZiaProxyService;
import shop.whitezia.client.vpn.WhiteZiaVpnService;

/**
 * Starts the runtime service of a session: the proxy service in proxy mode, the VPN service (with
 * the SOCKS listen address as the tunnel's proxy) in VPN mode. The session's launch request
 * (RuntimeLaunchStore) holds the settings of the controller's state; a VPN session is recorded as
 * the desired VPN (launchConfig), so that a service the system restarts brings it back. A start
 * the system refuses ends the attempt in the state's error.
 */
public final class ServiceLauncher {
    public final Context context;
    public final UiScope scope;
    public final DesiredVpnStore launchConfig;
    /** The service of each connection mode. */
    public final Map<String, Class<?>> launchOptions;
    public final Supplier2 state;
    public final kotlin.jvm.functions.Function1 setState;

    public ServiceLauncher(Context context, UiScope scope, DesiredVpnStore launchConfig, Map<String, Class<?>> launchOptions,
                           Supplier2 state, kotlin.jvm.functions.Function1 setState) {
        this.context = context;
        this.scope = scope;
        this.launchConfig = launchConfig;
        this.launchOptions = launchOptions;
        this.state = state;
        this.setState = setState;
    }

    public boolean start(String sessionKey, ListenSettings listen) {
        ConnectionUiState current = (ConnectionUiState) state.invoke();
        String mode = listen.getConnectionMode();
        Intent intent = new Intent(context, launchOptions.get(mode));
        if ("vpn".equals(mode)) {
            intent.setAction(WhiteZiaVpnService.ACTION_START)
                    .putExtra(WhiteZiaVpnService.EXTRA_SESSION_ID, sessionKey)
                    .putExtra(WhiteZiaVpnService.EXTRA_PROXY_URL, "socks5://" + listen.getListenIp() + ":" + listen.getListenPort());
        } else {
            intent.setAction(WhiteZiaProxyService.ACTION_START)
                    .putExtra(WhiteZiaProxyService.EXTRA_SESSION_ID, sessionKey)
                    .putExtra(WhiteZiaProxyService.EXTRA_LISTEN_IP, listen.getListenIp())
                    .putExtra(WhiteZiaProxyService.EXTRA_LISTEN_PORT, listen.getListenPort())
                    .putExtra(WhiteZiaProxyService.EXTRA_HTTP_PORT, httpPort(current.settings));
        }
        try {
            // The service takes the session's settings from its launch request.
            RuntimeLaunchStore.save(context, new LaunchRequest(sessionKey, null, current.settings));
            if ("vpn".equals(mode)) {
                CacheLocks.withFileLock(new File(launchConfig.directory, "desired-vpn.lock"), new VpnSessionTask(launchConfig, sessionKey, 2));
            } else {
                forget(null);
            }
            context.startForegroundService(intent);
            return true;
        } catch (RuntimeException | java.io.IOException e) {
            setState.invoke(ConnectionUiState.copy((ConnectionUiState) state.invoke(), null, null, null, null, false, false, null, null, null, null,
                    null, new ErrorState("failed", String.valueOf(e.getMessage()), System.currentTimeMillis(), 0), null, null, null, 258047));
            return false;
        }
    }

    /** Forgets the desired VPN (of this session; any when null), so that no restart brings it back. */
    public void forget(String sessionKey) {
        // createSession runs the store's mode-0 task, which clears the record.
        launchConfig.createSession(sessionKey);
    }

    /** The port of the local HTTP proxy: 0 when it is off or its port is not one. */
    private static int httpPort(WhiteZiaSettings settings) {
        try {
            int port = Integer.parseInt(settings.httpProxyPort.trim());
            return settings.httpProxyEnabled && port > 0 && port < 65536 ? port : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
