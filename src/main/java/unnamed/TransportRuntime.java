package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The tunnel runtime of the chosen transport, as the VPN and the proxy service start it: Xray
 * (XrayLaunchTask) for "xray", qWDTT (QwdttRuntimeCreator, after a VK call when its profile
 * needs one) for "qwdtt", the CottenDNS runtime
 * (libcottendns.so, given the server profile and the resolvers, the carrier's working one first)
 * for "dns"; "auto" takes Xray when there is an Xray URI or node, else CottenDNS. Its SOCKS listener is at
 * the resolved listen address. A transport with no engine here ends in an IllegalStateException
 * whose message says why.
 */
public final class TransportRuntime {
    private TransportRuntime() {
    }

    /** The transport a connect with these settings runs ("auto" resolved as ConnectionStarter plans it). */
    public static String transport(WhiteZiaSettings settings) {
        String mode = settings.transportMode == null ? "auto" : settings.transportMode;
        if (!mode.equals("auto")) {
            return mode;
        }
        return settings.xrayUri != null && !settings.xrayUri.isBlank() || !settings.xrayCandidates.isEmpty() ? "xray" : "dns";
    }

    /** The carrier the phone's network reports (ContextActionSupplier kind 2), else the settings' operator. */
    public static String carrier(Context context, WhiteZiaSettings settings) {
        Object carrier = ((ResultHolder) new ContextActionSupplier(context, 2).get()).second;
        return MultiStateHolder.normalizeCarrier(String.valueOf(carrier != null ? carrier : settings.operatorCode));
    }

    /** The runtime of the settings' transport for the session with this id (a VK call is asked for it when qWDTT needs one). */
    public static LaunchSpec create(Context context, String sessionId, WhiteZiaSettings settings, ResolvedSettings resolved, Callback log) {
        String transport = transport(settings);
        String user = settings.socks5Authentication ? settings.socksUsername : null;
        String password = settings.socks5Authentication ? settings.socksPassword : null;
        LaunchSpec runtime;
        switch (transport) {
            case "xray":
                runtime = (LaunchSpec) new XrayLaunchTask(new XrayDnsContext(context), settings, resolved, null, log).execute();
                if (runtime == null) {
                    throw new IllegalStateException("Runtime executable not found");
                }
                return runtime;
            case "qwdtt":
                if (settings.qwdttProfile == null) {
                    throw new IllegalStateException("qWDTT profile is missing");
                }
                QwdttProfile profile = "vk_web".equals(settings.qwdttProfile.client)
                        ? withVkCall(context, sessionId, settings.qwdttProfile) : settings.qwdttProfile;
                runtime = (LaunchSpec) new QwdttRuntimeCreator(new ContextSource(context), profile, resolved.listenPort,
                        new MultiStateHolder(0, password == null ? "" : password, user == null ? "" : user, false)).call();
                if (runtime == null) {
                    throw new IllegalStateException("qWDTT runtime is not bundled");
                }
                return runtime;
            case "dns":
                return cottenDns(context, settings, resolved, user, password);
            default:
                throw new IllegalStateException("No VPN engine for transport " + transport);
        }
    }

    /**
     * A qWDTT profile whose call comes from VK web ("vk_web") connects through a VK call made for
     * this session: VpnRuntimeBinding.awaitVkCall raises the request (notification, VkCallActivity)
     * for the call of this node and server (its scope digest) and waits for the call link, whose hash
     * the profile then carries. The session is made the
     * desired VPN first, as the wait ends when another one is.
     */
    private static QwdttProfile withVkCall(Context context, String sessionId, QwdttProfile profile) {
        DesiredVpnStore desired = new DesiredVpnStore(context.getNoBackupFilesDir());
        DesiredVpnState current = desired.loadLocked();
        if (current == null || !sessionId.equals(current.sessionId)) {
            desired.writeState(new DesiredVpnState(sessionId, false));
        }
        String link;
        try {
            link = (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new VpnRuntimeBinding(0).awaitVkCall(context, sessionId,
                            CommonHelpers.sha256Encoded(profile.nodeId + "\n" + profile.endpoint),
                            () -> kotlin.Unit.INSTANCE, continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException("Создание VK-звонка отменено", e);
        }
        return new QwdttProfile(profile.nodeId, profile.endpoint, profile.password, profile.deviceId,
                java.util.Collections.singletonList(link.substring(link.lastIndexOf('/') + 1)), profile.certificateSha256, profile.turnTcp,
                profile.client, profile.entryEgress, profile.exitEgress, profile.rawEndpoint);
    }

    /**
     * Waits (15 s at most) for the started runtime's SOCKS listener; fails with the runtime's first
     * reported failure, or when it ended or never listened.
     */
    public static void awaitListener(Process process, java.util.concurrent.atomic.AtomicReference<String> failure, String ip, int port)
            throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!listening(ip, port)) {
            if (!process.isAlive() || failure.get() != null || System.currentTimeMillis() > deadline) {
                throw new IllegalStateException(failure.get() != null ? failure.get() : "Runtime did not start its SOCKS listener");
            }
            Thread.sleep(100);
        }
    }

    private static boolean listening(String ip, int port) {
        try (java.net.Socket socket = new java.net.Socket()) {
            socket.connect(new java.net.InetSocketAddress(ip, port), 200);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    private static LaunchSpec cottenDns(Context context, WhiteZiaSettings settings, ResolvedSettings resolved, String user, String password) {
        ConnectionProfile server = ConnectionStartSupportKt.resolveServerDns(settings);
        if (server == null) {
            throw new IllegalStateException("No CottenDNS server profile configured");
        }
        MultiStateHolder store = new MultiStateHolder(context, false);
        List<String> resolvers = new ArrayList<>();
        for (Object resolver : store.getPreferredResolvers(carrier(context, settings), ResolverFilter.INSTANCE)) {
            resolvers.add((String) resolver);
        }
        for (String resolver : ConnectionStartSupportKt.resolverSettings(settings).getResolvers()) {
            if (!resolvers.contains(resolver)) {
                resolvers.add(resolver);
            }
        }
        if (resolvers.isEmpty()) {
            throw new IllegalStateException("AWG config, Xray URI, or CottenDNS resolvers are required to connect");
        }
        File binary = new File(context.getApplicationInfo().nativeLibraryDir, "libcottendns.so");
        if (!binary.canExecute()) {
            throw new IllegalStateException("CottenDNS runtime is not bundled");
        }
        File dir = new File(context.getNoBackupFilesDir(), "cottendns/runtime/" + UUID.randomUUID());
        File config = new File(dir, "config.json");
        try {
            dir.mkdirs();
            FileIo.writeText(config, new JSONObject().put("domain", server.domain).put("key", server.key).put("method", server.method)
                    .put("mode", settings.cottenDnsMode).put("resolvers", new JSONArray(resolvers)).put("listen_ip", resolved.listenAddress)
                    .put("socks_port", resolved.listenPort).put("socks_username", user == null ? "" : user)
                    .put("socks_password", password == null ? "" : password).toString());
        } catch (Exception e) {
            throw new IllegalStateException("Could not prepare the CottenDNS runtime: " + e.getMessage(), e);
        }
        return new LaunchSpec(binary, dir, config);
    }
}
