package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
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

    @Before
    public void setUp() throws Exception {
        ScreenNodes.forgetViewModelFactory();
        nativeLibraryDir = Files.createTempDirectory("lib").toFile();
        app.getApplicationInfo().nativeLibraryDir = nativeLibraryDir.getPath();
        server = new ServerSocket(0);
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
        // The stopped runtime has let its port go before the next test connects.
        listens(10886, false);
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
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
        Intent start = null;
        for (int i = 0; i < 250 && start == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            start = shadowOf(app).getNextStartedService();
        }
        assertEquals(WhiteZiaVpnService.ACTION_START, start.getAction());
        service = Robolectric.buildService(WhiteZiaVpnService.class, start).create().startCommand(0, 1);
        return main;
    }

    @Test
    public void theMainButtonConnectsAndDisconnects() throws Exception {
        TunnelRuntime.install(nativeLibraryDir);
        MainActivity main = connect();
        settle(main, "Подключение работает");
        assertTrue(ScreenNodes.of(main).texts.toString(), ScreenNodes.of(main).texts.contains("Подключение работает"));
        // The runtime serves the SOCKS listener that tun2proxy is pointed at.
        assertTrue(listens(10886, true));

        ScreenNodes.of(main).click("Отключить");
        settle(main, "Готово к подключению");
        assertTrue(ScreenNodes.of(main).texts.contains("Готово к подключению"));
        assertEquals(WhiteZiaVpnService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The system destroys the stopped service, which stops its runtime.
        service.destroy();
        service = null;
        assertFalse(listens(10886, false));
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
    public void aConnectWhoseRuntimeIsMissingEndsInItsError() throws Exception {
        MainActivity main = connect();
        String error = "Xray runtime executable not found. Bundle it as jniLibs/<abi>/libxray.so";
        settle(main, "Все доступные VPN маршруты недоступны");
        List<?> logs = main.getMainViewModel().getUiState().connectionLogs;
        assertTrue(logs.toString(), logs.stream().anyMatch(line -> line.toString().endsWith(": " + error)));
        assertTrue(ScreenNodes.of(main).texts.contains("Готово к подключению"));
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
    public void aTileRequestConnectsOnce() {
        VpnRuntimeBinding.tileRequestToken = "tile-1";
        Intent tile = new Intent("shop.whitezia.client.CONNECT_FROM_TILE").putExtra("shop.whitezia.client.TILE_REQUEST", "tile-1");
        MainActivity first = Robolectric.buildActivity(MainActivity.class, tile).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenNodes.of(first).texts.contains("Проверяю разрешение VPN"));
        assertTrue(shadowOf(first).getNextStartedActivityForResult() != null);
        assertNull(VpnRuntimeBinding.tileRequestToken);

        MainActivity second = Robolectric.buildActivity(MainActivity.class, tile).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenNodes.of(second).texts.contains("Готово к подключению"));
        assertNull(shadowOf(second).getNextStartedActivityForResult());
    }
}
