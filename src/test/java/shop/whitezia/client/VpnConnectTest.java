package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.os.ParcelFileDescriptor;
import android.service.quicksettings.TileService;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;


import java.io.File;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import dnsstub.DnsResponder;
import runtimestub.TunnelRuntime;
import shop.whitezia.client.vpn.WhiteZiaVpnService;
import unnamed.MultiStateHolder;
import unnamed.ResolverFilter;
import unnamed.SharedPrefs;
import unnamed.VpnRuntimeBinding;

/** Connect and disconnect from the main screen's button, through the VPN service, its runtime and tun2proxy. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTunBuilder.class)
public class VpnConnectTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File nativeLibraryDir;
    /** The Xray server of the profile: the launch checks that it takes connections. */
    private ServerSocket server;
    private ServiceController<WhiteZiaVpnService> service;
    private ActivityController<MainActivity> activity;

    @Before
    public void setUp() throws Exception {
        ScreenNodes.forgetViewModelFactory();
        nativeLibraryDir = Files.createTempDirectory("lib").toFile();
        app.getApplicationInfo().nativeLibraryDir = nativeLibraryDir.getPath();
        server = new ServerSocket(0);
        // The warm-up probes go to the same local server.
        System.setProperty("whitezia.probe.target", "127.0.0.1:" + server.getLocalPort());
        // A Wi-Fi network with internet: the physical network the runtime's launch looks for.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) {
            service.destroy();
        }
        server.close();
        new File(app.getFilesDir(), "settings.bin").delete();
        // The stopped runtime has let its port go before the next test connects.
        listens(10886, false);
        System.clearProperty("whitezia.probe.target");
    }

    private static void settle(MainActivity main, String text) throws InterruptedException {
        for (int i = 0; i < 250 && !ScreenNodes.of(main).texts.contains(text); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Imports an Xray profile from a deep link, picks Full VPN and presses connect, granting the VPN consent. */
    private MainActivity connect() throws Exception {
        return connect(xray(server.getLocalPort()));
    }

    /**
     * Imports a profile with the server and this Xray part from a deep link, picks Full VPN, sets
     * the named settings, and presses connect, granting the VPN consent.
     */
    private MainActivity connect(String xray, Object... settings) throws Exception {
        String profile = "{\"schema\":\"whitezia.profile\",\"profile\":{\"name\":\"Test\",\"server\":{\"domain\":\"t.example\","
                + "\"encryption_key\":\"k1\",\"encryption_method\":1},\"xray\":" + xray + "}}";
        Uri link = Uri.parse("stormdns://" + Base64.encodeToString(profile.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        return connect(link, settings);
    }

    /** Imports the profile of this deep link, picks Full VPN, sets the named settings and presses connect. */
    private MainActivity connect(Uri link, Object... settings) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        MainActivity main = activity.get();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("Импортировать");
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("Full VPN");
        shadowOf(Looper.getMainLooper()).idle();
        main.getMainViewModel().applySettings(ProxyModeTest.with(main.getMainViewModel().getUiState().settings, settings));
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("Подключить");
        shadowOf(Looper.getMainLooper()).idle();
        Intent consent = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(consent, Activity.RESULT_OK, new Intent());
        service = Robolectric.buildService(WhiteZiaVpnService.class, nextStarted(WhiteZiaVpnService.ACTION_START)).create().startCommand(0, 1);
        return main;
    }

    /** The next service intent the app started with this action, waiting up to 5 s for it. */
    private Intent nextStarted(String action) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent start = shadowOf(app).getNextStartedService(); start != null; start = shadowOf(app).getNextStartedService()) {
                if (action.equals(start.getAction())) {
                    return start;
                }
            }
        }
        throw new AssertionError("No service started with " + action + ": " + activity.get().getMainViewModel().getUiState().connectionLogs);
    }

    @Test
    public void theMainButtonConnectsAndDisconnects() throws Exception {
        TunnelRuntime.install(nativeLibraryDir);
        MainActivity main = connect(xray(server.getLocalPort()), "trafficWarmupEnabled", true, "trafficWarmupProbeCount", "1", "trafficKeepaliveIntervalSeconds", "300");
        settle(main, "Подключение работает");
        assertTrue(ScreenNodes.of(main).texts.toString(), ScreenNodes.of(main).texts.contains("Подключение работает"));
        // The session's bookkeeping (ConnectionStateCoroutine): the protocol its runtime reported and the check note.
        assertEquals("xray", main.getMainViewModel().getUiState().activeTransportMode);
        assertEquals("Интернет через SOCKS-прокси проверен; TUN/FakeDNS отдельно не проверены",
                main.getMainViewModel().getUiState().connectionVerification.message);
        // The runtime serves the SOCKS listener that tun2proxy is pointed at, and the warm-up
        // probes reach the local target through it.
        assertTrue(listens(10886, true));
        for (int i = 0; i < 250 && !main.getMainViewModel().getUiState().connectionLogs.contains("Traffic warmup completed"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(main.getMainViewModel().getUiState().connectionLogs.toString(), main.getMainViewModel().getUiState().connectionLogs.contains("Traffic warmup completed"));

        ScreenNodes.of(main).click("Отключить");
        settle(main, "Готово к подключению");
        assertTrue(ScreenNodes.of(main).texts.contains("Готово к подключению"));
        // The service stops itself on the app's STOP, which stops its runtime.
        service.withIntent(nextStarted(WhiteZiaVpnService.ACTION_STOP)).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        service = null;
        assertFalse(listens(10886, false));
    }

    @Test
    public void theWatchEndsAConnectionWhoseRuntimeStopsAnswering() throws Exception {
        TunnelRuntime.install(nativeLibraryDir);
        MainActivity main = connect();
        settle(main, "Подключение работает");
        // The runtime hangs: its listener still takes connections, but nothing answers on them.
        ProcessHandle runtime = ProcessHandle.current().descendants()
                .filter(p -> p.info().commandLine().orElse("").contains("runtimestub.TunnelRuntime")).findFirst().get();
        new ProcessBuilder("kill", "-STOP", String.valueOf(runtime.pid())).start().waitFor();
        String message = "Xray: три сетевые проверки подряд не прошли";
        try {
            // Each 30 s of the service's watch runs one network check.
            for (int i = 0; i < 400 && !ScreenNodes.of(main).texts.contains(message); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
            }
        } finally {
            new ProcessBuilder("kill", "-CONT", String.valueOf(runtime.pid())).start().waitFor();
        }
        List<?> logs = main.getMainViewModel().getUiState().connectionLogs;
        assertTrue(logs.toString(), ScreenNodes.of(main).texts.contains(message));
        assertEquals(3, logs.stream().filter(line -> line.toString().contains("SOCKS listener at")).count());
    }

    /** Whether something listens on the port, waiting up to 5 s for it to become as expected. */
    private static boolean listens(int port, boolean expected) throws InterruptedException {
        boolean listening = !expected;
        for (int i = 0; i < 50 && listening != expected; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                listening = true;
            } catch (java.io.IOException e) {
                listening = false;
            }
            Thread.sleep(100);
        }
        return listening;
    }

    @Test
    public void afterTheSystemDestroysTheServiceResumingShowsDisconnected() throws Exception {
        TunnelRuntime.install(nativeLibraryDir);
        MainActivity main = connect();
        settle(main, "Подключение работает");
        service.destroy();
        service = null;
        activity.pause().resume();
        settle(main, "Готово к подключению");
        assertTrue(ScreenNodes.of(main).texts.contains("Готово к подключению"));
    }

    @Test
    public void aServiceRestartedWithNoIntentBringsTheDesiredVpnBack() throws Exception {
        TunnelRuntime.install(nativeLibraryDir);
        MainActivity main = connect();
        settle(main, "Подключение работает");
        // The system ends the service's process and restarts the sticky service with no intent.
        service.destroy();
        assertFalse(listens(10886, false));
        WhiteZiaVpnService restarted = Robolectric.buildService(WhiteZiaVpnService.class).create().get();
        assertEquals(android.app.Service.START_STICKY, restarted.onStartCommand(null, 0, 1));
        service = Robolectric.buildService(WhiteZiaVpnService.class, nextStarted(WhiteZiaVpnService.ACTION_START)).create().startCommand(0, 2);
        assertTrue(listens(10886, true));
        settle(main, "Подключение работает");
        assertTrue(ScreenNodes.of(main).texts.contains("Подключение работает"));
    }

    @Test
    public void aSettingSavedWhileConnectedReachesTheRunningTunnel() throws Exception {
        TunnelRuntime.install(nativeLibraryDir);
        MainActivity main = connect();
        settle(main, "Подключение работает");
        ParcelFileDescriptor tun = service.get().tunInterface;
        for (String label : new String[]{"Настройки", "ERROR", "Сохранить"}) {
            ScreenNodes.of(main).click(label);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent update = nextStarted(WhiteZiaVpnService.ACTION_START);
        assertTrue(update.getBooleanExtra("update", false));
        service.withIntent(update).startCommand(0, 2);
        assertEquals("ERROR", service.get().settings.logLevel);
        assertSame(tun, service.get().tunInterface);
        assertTrue(ScreenNodes.of(main).texts.contains("Подключение работает"));
    }

    @Test
    public void aConnectWhoseRuntimeIsMissingEndsInItsError() throws Exception {
        MainActivity main = connect();
        String error = "Xray runtime executable not found. Bundle it as jniLibs/<abi>/libxray.so";
        settle(main, "Все доступные VPN маршруты недоступны");
        List<?> logs = main.getMainViewModel().getUiState().connectionLogs;
        assertTrue(logs.toString(), logs.stream().anyMatch(line -> line.toString().endsWith(": " + error)));
        assertTrue(ScreenNodes.of(main).texts.contains("Готово к подключению"));
    }

    /** The system side of the tile's start: Robolectric's TileService has none, so the activity's intent is sent. */
    @Implements(TileService.class)
    public static class ShadowTileCollapse {
        @Implementation
        protected void startActivityAndCollapse(PendingIntent intent) throws PendingIntent.CanceledException {
            intent.send();
        }
    }

    @Test
    public void aDnsProfileRunsTheCottenDnsRuntimeAndItsWorkingResolverIsRememberedForTheCarrier() throws Exception {
        TunnelRuntime.install(nativeLibraryDir);
        // The phone is on MTS's mobile network (250 01).
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperator("25001");
        try (DatagramSocket silent = new DatagramSocket(0, InetAddress.getLoopbackAddress());
             DnsResponder responder = new DnsResponder("127.0.0.1", 0)) {
            String working = "127.0.0.1:" + responder.port();
            MainActivity main = connect(xray(server.getLocalPort()), "manualMode", true, "transportMode", "dns", "resolverText", "127.0.0.1:" + silent.getLocalPort() + "\n" + working);
            settle(main, "Подключение работает");
            List<?> logs = main.getMainViewModel().getUiState().connectionLogs;
            assertTrue(logs.toString(), ScreenNodes.of(main).texts.contains("Подключение работает"));
            assertTrue(listens(10886, true));
            assertTrue(logs.toString(), logs.contains("Cached fast resolver: " + working));
            MultiStateHolder store = new MultiStateHolder(app, false);
            assertEquals(working, ((SharedPrefs) store.primary).getString("last_successful_resolver.mts", null));
            // The next connect gives the runtime the carrier's working resolver first.
            assertEquals(working, store.getPreferredResolvers("mts", ResolverFilter.INSTANCE).get(0));
        }
    }

    @Test
    public void aTransportWithNoEngineFailsWithItsMessage() throws Exception {
        TunnelRuntime.install(nativeLibraryDir);
        // qWDTT chosen for a profile that carries no qWDTT part.
        MainActivity main = connect(xray(server.getLocalPort()), "manualMode", true, "transportMode", "qwdtt");
        settle(main, "Все доступные VPN маршруты недоступны");
        assertTrue(ScreenNodes.of(main).texts.contains("Все доступные VPN маршруты недоступны"));
        List<?> logs = main.getMainViewModel().getUiState().connectionLogs;
        assertTrue(logs.toString(), logs.stream().anyMatch(line -> line.toString().endsWith(": qWDTT profile is missing")));
        assertTrue(ScreenNodes.of(main).texts.contains("Готово к подключению"));
    }

    @Test
    public void aQwdttOnlyLinkConnectsInFullVpnWithoutADnsServer() throws Exception {
        TunnelRuntime.install(nativeLibraryDir);
        MainActivity main = connect(ProfileImportTest.link("{\"schema\":\"whitezia.bundle\",\"version\":2,\"profile\":{\"name\":\"Q\",\"qwdtt\":"
                + "{\"node_id\":\"n\",\"endpoint\":\"127.0.0.1:" + server.getLocalPort() + "\",\"password\":\"p\",\"device_id\":\"d\",\"call_hashes\":[],\"certificate_sha256\":\"\"}}}"));
        settle(main, "Подключение работает");
        assertTrue(main.getMainViewModel().getUiState().connectionLogs.toString(), ScreenNodes.of(main).texts.contains("Подключение работает"));
    }

    /** The Xray part of a profile: one URI to a server at this port. */
    private static String xray(int port) {
        return "{\"uri\":\"" + vless(port) + "\"}";
    }

    private static String vless(int port) {
        return "vless://0b6a7d9e-5a37-4c4e-9d0a-2f4f7d1f2c11@127.0.0.1:" + port + "?security=none&type=tcp#t";
    }

    @Test
    public void aProfileWhoseFirstNodeIsUnreachableConnectsThroughTheSecond() throws Exception {
        TunnelRuntime.install(nativeLibraryDir);
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        MainActivity main = connect("{\"candidates\":[{\"node_id\":\"first\",\"uri\":\"" + vless(closed) + "\"},"
                + "{\"node_id\":\"second\",\"uri\":\"" + vless(server.getLocalPort()) + "\"}]}");
        settle(main, "Подключение работает");
        List<?> logs = main.getMainViewModel().getUiState().connectionLogs;
        assertTrue(logs.toString(), ScreenNodes.of(main).texts.contains("Подключение работает"));
        assertTrue(logs.toString(), logs.contains("Route first: unreachable (ConnectException)"));
        assertTrue(logs.toString(), logs.contains("connected: second 1/2"));
    }

    @Test
    @Config(shadows = {ShadowTunBuilder.class, ShadowTileCollapse.class})
    public void theTileConnectsOnce() {
        Robolectric.buildService(ConnectTileService.class).create().get().onClick();
        Intent tile = shadowOf(app).getNextStartedActivity();
        MainActivity first = Robolectric.buildActivity(MainActivity.class, tile).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenNodes.of(first).texts.contains("Проверяю разрешение VPN"));
        assertTrue(shadowOf(first).getNextStartedActivityForResult() != null);
        // The tile's own start is listed after the VPN consent.
        assertEquals(tile, shadowOf(first).getNextStartedActivityForResult().intent);
        assertNull(VpnRuntimeBinding.tileRequestToken);

        MainActivity second = Robolectric.buildActivity(MainActivity.class, tile).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenNodes.of(second).texts.contains("Готово к подключению"));
        assertNull(shadowOf(second).getNextStartedActivityForResult());
    }
}
