/*
 * Robolectric tests that drive the main screen into proxy mode, run the proxy service it starts,
 * and check traffic through the local SOCKS and HTTP ports that the runtime opens. setUp starts a
 * loopback HTTP server that answers with "pong" plus the request path and sends the warm-up probes
 * to it. It also installs the tunnel runtime into a fresh temporary native library directory,
 * gives VPN consent and reports a Wi-Fi network with internet. connect opens the activity and
 * applies settings through the reflective with helper. It then clicks proxy mode and connect, and
 * builds the service from the intent the app started. The tests then poll with await, which pumps
 * the main looper between sleeps, and tearDown destroys any service still held and deletes the
 * saved settings file.
 */
package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;


import androidx.compose.runtime.SnapshotStateKt;

import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;

import dnsstub.DnsResponder;
import runtimestub.TunnelRuntime;
import shop.whitezia.client.proxy.WhiteZiaProxyService;
import shop.whitezia.client.qwdtt.VkCallActivity;
import unnamed.LaunchRequest;
import unnamed.QwdttProfile;
import unnamed.RuntimeLaunchStore;
import unnamed.SnapshotValue;
import unnamed.StateUpdater;
import unnamed.VpnController;
import unnamed.VpnRuntimeBinding;
import unnamed.WhiteZiaSettings;

/** Proxy mode from the main screen: the runtime (the stand-in) started by the proxy service, traffic through it, stop. */
@RunWith(RobolectricTestRunner.class)
public class ProxyModeTest {
    private HttpServer server;
    private MainActivity main;
    private ServiceController<WhiteZiaProxyService> service;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and the second 0 asks for the default backlog,
        // so parallel runs don't collide.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body echoes the request URI, so a test can tell which path reached this server
            // through the proxy: a request for "/hello" yields "pong /hello".
            byte[] body = ("pong " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The warm-up probes reach this machine's server.
        System.setProperty("whitezia.probe.target", "127.0.0.1:" + server.getAddress().getPort());
        Application app = RuntimeEnvironment.getApplication();
        File libs = Files.createTempDirectory("libs").toFile();
        TunnelRuntime.install(libs);
        // Each test gets its own temporary directory, and the application looks there for the
        // runtime that TunnelRuntime.install put in it.
        app.getApplicationInfo().nativeLibraryDir = libs.getPath();
        // The VPN consent that the connect asks for is already given; the network is a physical one with internet.
        ShadowVpnService.setPrepareResult(null);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are attached to the active network, which is the one the connect checks
        // look at.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ScreenNodes.forgetViewModelFactory();
    }

    @After
    public void tearDown() {
        // service is null when a test never connected or has already destroyed it after its stop,
        // so destroy is not called twice.
        if (service != null) {
            service.destroy();
        }
        server.stop(0);
        // applySettings saves to this file, and without the delete one test's settings would be
        // loaded by the next.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.bin").delete();
    }

    /**
     * Binding port 0 and closing at once gives a port that was free a moment ago; the runtime or
     * proxy then binds it itself.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** A copy of the settings (copyWith keeping every field) with the named fields set. */
    static WhiteZiaSettings with(WhiteZiaSettings settings, Object... nameAndValue) throws Exception {
        // The loop keeps the last method named copyWith, so the helper relies on there being
        // exactly one.
        Method copyWith = null;
        for (Method method : WhiteZiaSettings.class.getMethods()) {
            if (method.getName().equals("copyWith")) copyWith = method;
        }
        Class<?>[] types = copyWith.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Each parameter gets a per-type default: -1 for int, 0 for long, false for boolean
            // and null for objects. For example, copyWith(settings, String, int, boolean) is
            // called with [settings, null, -1, false]. The doc comment above takes these to mean
            // "keep the field".
            args[i] = types[i] == int.class ? (Object) (-1) : types[i] == long.class ? (Object) 0L : types[i] == boolean.class ? (Object) false : null;
        }
        // The first parameter is the settings being copied, and invoke with a null receiver means
        // copyWith is static.
        args[0] = settings;
        WhiteZiaSettings copy = (WhiteZiaSettings) copyWith.invoke(null, args);
        // Arguments come in name/value pairs, so ("listenPort", "1080") sets the public field
        // listenPort to "1080". The value's type must match the field's type, which is why ports
        // are passed through String.valueOf. An odd count runs past the end of the array.
        for (int i = 0; i < nameAndValue.length; i += 2) {
            Field field = WhiteZiaSettings.class.getField((String) nameAndValue[i]);
            field.setAccessible(true);
            field.set(copy, nameAndValue[i + 1]);
        }
        return copy;
    }

    /**
     * Polls up to 300 times at 50 ms, about 15 seconds, idling the main looper each round so
     * results posted from background threads reach the state. A timeout is not reported here; the
     * caller's assertion after the call fails instead. The last idle runs anything posted just as
     * the condition became true.
     */
    static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app with these settings in proxy mode, presses the main button and runs the service it starts. */
    private VpnController connect(Object... settings) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VpnController model = main.getMainViewModel();
        // The settings are applied before proxy mode is chosen and connect is pressed, so the
        // session starts with them.
        model.applySettings(with(model.getUiState().settings, settings));
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("Proxy Mode");
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("Подключить");
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda hand the intent it found back out, since a lambda
        // cannot assign a local variable.
        await(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(WhiteZiaProxyService.class.getName(), started[0].getComponent().getClassName());
        // Robolectric records the start but does not run the service, so the test builds it from
        // that same intent and delivers one start command with flags 0 and start id 1.
        service = Robolectric.buildService(WhiteZiaProxyService.class, started[0]).create().startCommand(0, 1);
        return model;
    }

    @Test
    public void anHttpRequestGoesThroughTheProxyAndStopEndsIt() throws Exception {
        // SOCKS and HTTP get separate ports, so the stop check below can test each listener on its
        // own.
        int socks = freePort();
        int http = freePort();
        VpnController model = connect("customServerDomain", "t.example", "customServerEncryptionKey", "k1",
                "listenIp", "127.0.0.1", "listenPort", String.valueOf(socks), "httpProxyEnabled", true, "httpProxyPort", String.valueOf(http),
                "trafficWarmupEnabled", true, "trafficWarmupProbeCount", "1", "trafficKeepaliveIntervalSeconds", "300",
                "xrayUri", "vless://0b6d5a3c-1a2b-4c3d-8e9f-001122334455@127.0.0.1:443?security=none&type=tcp#t");
        await(() -> ScreenNodes.of(main).texts.contains("Подключение работает"));
        // The connection logs are the failure message, so a session that never reaches "running"
        // shows why.
        assertTrue(model.getUiState().connectionLogs.toString(), ScreenNodes.of(main).texts.contains("Подключение работает"));

        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/hello");
        // With an HTTP proxy, the request line carries the absolute URL. The proxy must forward it
        // to the loopback server and return that server's answer unchanged.
        HttpURLConnection request = (HttpURLConnection) url.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", http)));
        assertEquals(200, request.getResponseCode());
        assertEquals("pong /hello", new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // The next request on the kept-alive connection goes on as a request of its own, its URL made relative too.
        HttpURLConnection again = (HttpURLConnection) new URL(url, "/again").openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", http)));
        assertEquals("pong /again", new String(again.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // The warm-up probe count is 1 and the target is the loopback server, so a single
        // successful probe is enough for the completion entry.
        await(() -> model.getUiState().connectionLogs.contains("Traffic warmup completed"));
        assertTrue(model.getUiState().connectionLogs.toString(), model.getUiState().connectionLogs.contains("Traffic warmup completed"));

        ScreenNodes.of(main).click("Отключить");
        // The app asks for the service to stop, but Robolectric does not destroy it, so the test
        // waits for the stop request and then destroys it itself.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() != null);
        service.destroy();
        service = null;
        // The test waits until isAllowed is false for both ports. The assertion messages treat a
        // true result as that listener still holding its port.
        await(() -> !VpnController.isAllowed(socks) && !VpnController.isAllowed(http));
        assertTrue("runtime still listening", !VpnController.isAllowed(socks));
        assertTrue("HTTP proxy still listening", !VpnController.isAllowed(http));
        assertTrue(ScreenNodes.of(main).texts.contains("Готово к подключению"));
        // shutdownProxy recorded the stop.
        File state = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "runtime-state/proxy.json");
        // The session file may be written after the screen changes, so its status is polled before
        // the final assertion.
        await(() -> state.exists() && "stopped".equals(VpnRuntimeBinding.readSessionFile(state).status));
        assertEquals("stopped", VpnRuntimeBinding.readSessionFile(state).status);
    }

    @Test
    public void aSocksRequestWithWrongCredentialsIsRefused() throws Exception {
        int socks = freePort();
        // The qwdtt transport's runtime takes the SOCKS user and password of the settings.
        VpnController model = connect("customServerDomain", "t.example", "customServerEncryptionKey", "k1", "resolverText", "127.0.0.1:53",
                "listenIp", "127.0.0.1", "listenPort", String.valueOf(socks),
                "socks5Authentication", true, "socksUsername", "user", "socksPassword", "secret", "manualMode", true, "transportMode", "qwdtt",
                "qwdttProfile", new QwdttProfile("n", "e", "p", "d", Collections.emptyList(), "", false, "static", "", "", "r"));
        await(() -> ScreenNodes.of(main).texts.contains("Подключение работает"));
        assertTrue(model.getUiState().connectionLogs.toString(), ScreenNodes.of(main).texts.contains("Подключение работает"));
        // socksAuth returns the server's RFC 1929 status byte: the configured password gives 0
        // (success), and a wrong one must give 1.
        assertEquals(0, socksAuth(socks, "user", "secret"));
        assertEquals(1, socksAuth(socks, "user", "wrong"));
    }

    /**
     * Of two imported profiles, the first, picked in the connection panel, and the transport chosen on the main screen
     * reach the connect: its server DNS and the settings of the runtime's launch request.
     */
    @Test
    public void thePickedProfileAndTheChosenTransportReachTheConnect() throws Exception {
        // The view intent carries profile B's link, and it is imported only when the
        // "Импортировать" button is clicked.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, ProfileImportTest.profileLink("B", "b.example", ""))).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("Импортировать");
        VpnController model = main.getMainViewModel();
        // Each import ends off the main thread.
        await(() -> "b.example".equals(model.getUiState().settings.customServerDomain));
        // newIntent delivers profile A's link to the same running activity, so both profiles end
        // up imported into one model.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, ProfileImportTest.profileLink("A", "a.example", ProfileImportTest.TWO_XRAY_CANDIDATES)));
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("Импортировать");
        // A's link carries the two xray candidates, so their arrival shows the second import has
        // finished.
        await(() -> model.getUiState().settings.xrayCandidates.size() == 2);
        // The connection panel opens from the connection screen's "Импорт профиля"; B is picked there.
        ScreenNodes.of(main).click("Импорт профиля");
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("B");
        shadowOf(Looper.getMainLooper()).idle();
        // The main screen's transport switch (StateUpdater kind 2).
        new StateUpdater(main, new SnapshotValue(null, SnapshotStateKt.structuralEqualityPolicy()), 2).invoke("xray");
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("Подключить");
        // The connect first stops what a previous session left running, then saves the launch request.
        await(() -> model.serverDns != null && RuntimeLaunchStore.find(main, model.sessionId) != null);

        // A was imported last, yet the server DNS has B's domain, which shows the pick in the
        // panel wins. B's link had no candidates, so the two in the launch request came from A's
        // import.
        assertEquals("b.example", model.serverDns.domain);
        LaunchRequest request = RuntimeLaunchStore.find(main, model.sessionId);
        assertEquals("xray", request.settings.transportMode);
        assertEquals(2, request.settings.xrayCandidates.size());
    }

    /** The status of a SOCKS5 user/password authentication at the port. */
    @Test
    public void aDnsProfileServesTheProxyThroughTheCottenDnsRuntime() throws Exception {
        int socks = freePort();
        // The responder listens on a system-chosen port and is closed by the try block when the
        // test ends.
        try (DnsResponder resolver = new DnsResponder("127.0.0.1", 0)) {
            VpnController model = connect("customServerDomain", "t.example", "customServerEncryptionKey", "k1",
                    "resolverText", "127.0.0.1:" + resolver.port(), "listenIp", "127.0.0.1", "listenPort", String.valueOf(socks),
                    "manualMode", true, "transportMode", "dns");
            await(() -> ScreenNodes.of(main).texts.contains("Подключение работает"));
            assertTrue(model.getUiState().connectionLogs.toString(), ScreenNodes.of(main).texts.contains("Подключение работает"));
            // The first active resolver in the UI state must be the one from the settings, which
            // shows the runtime uses it.
            assertEquals("127.0.0.1:" + resolver.port(), model.getUiState().resolverRuntimeState.active.get(0));
            // With no user, socksAuth returns the method the server chose; 0 means no
            // authentication, since none was set for this session.
            assertEquals(0, socksAuth(socks, null, null));
        }
    }

    @Test
    public void aQwdttProfileWhoseCallComesFromVkAsksForTheCallAndConnectsWithIt() throws Exception {
        int socks = freePort();
        VpnController model = connect("customServerDomain", "t.example", "customServerEncryptionKey", "k1", "resolverText", "127.0.0.1:53",
                "listenIp", "127.0.0.1", "listenPort", String.valueOf(socks), "manualMode", true, "transportMode", "qwdtt",
                "qwdttProfile", new QwdttProfile("n", "e", "p", "d", Collections.emptyList(), "", false, "vk_web", "", "", "r"));
        // The connect asks for the VK call: the notification, and the main screen opens the call screen.
        Application app = RuntimeEnvironment.getApplication();
        Intent[] open = new Intent[1];
        // Connect does not finish on its own here; it first opens the call screen, whose intent is
        // read back from the main activity.
        await(() -> (open[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertTrue(model.getUiState().connectionLogs.toString(), open[0] != null);
        assertEquals(VkCallActivity.class.getName(), open[0].getComponent().getClassName());
        // The title is read from the notification posted under the id the app uses for this
        // waiting state.
        assertEquals("Подключение ожидает VK", shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7083)
                .extras.getString(Notification.EXTRA_TITLE));
        VkCallActivity screen = Robolectric.buildActivity(VkCallActivity.class, open[0]).setup().get();
        // The page-finished callback is played by hand, then 800 ms of looper time passes so the
        // delayed script evaluation runs. The script's result is then fed back as a quoted JSON
        // string holding the join link.
        shadowOf(screen.webView).getWebViewClient().onPageFinished(screen.webView, "https://vk.ru/calls");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        shadowOf(screen.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"https://vk.ru/call/join/abc\"");
        // The call made, the runtime starts with its hash.
        await(() -> ScreenNodes.of(main).texts.contains("Подключение работает"));
        assertTrue(model.getUiState().connectionLogs.toString(), ScreenNodes.of(main).texts.contains("Подключение работает"));
        File[] runtimes = new File(app.getNoBackupFilesDir(), "qwdtt/runtime").listFiles();
        String config = new String(Files.readAllBytes(new File(runtimes[0], "config.json").toPath()), StandardCharsets.UTF_8);
        // The last path segment of the join link, "abc", must appear as the only hash in
        // config.json of the first runtime directory listed.
        assertTrue(config, config.contains("\"hashes\":[\"abc\"]"));
    }

    /** The status of a SOCKS5 user/password authentication at the port; with no user, the method the server chose. */
    private static int socksAuth(int port, String user, String password) throws Exception {
        // The greeting [5, 1, method] offers a single method, 0 for none or 2 for user/password.
        // The server answers with version 5 and the method it chose.
        try (Socket socket = new Socket("127.0.0.1", port)) {
            OutputStream out = socket.getOutputStream();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            out.write(new byte[] {5, 1, (byte) (user == null ? 0 : 2)});
            assertEquals(5, in.readUnsignedByte());
            if (user == null) {
                return in.readUnsignedByte();
            }
            assertEquals(2, in.readUnsignedByte());
            // The user/password sub-negotiation has version 1, then a length-prefixed user and
            // password. US-ASCII makes the character count equal the byte count, and write(int)
            // keeps only the low 8 bits of each length.
            out.write(1);
            out.write(user.length());
            out.write(user.getBytes(StandardCharsets.US_ASCII));
            out.write(password.length());
            out.write(password.getBytes(StandardCharsets.US_ASCII));
            // The sub-negotiation version byte of the reply is skipped; the status byte after it
            // is returned.
            in.readUnsignedByte();
            return in.readUnsignedByte();
        }
    }
}
