/*
 * Imports profiles into MainActivity and checks the settings that result. It covers a bundle deep
 * link confirmed in the import dialog, a malformed link refused with the parser's message, and a
 * profile link pasted in the connection panel, also with a capitalised scheme. It also checks that
 * a bundle with only a qwdtt section resolves to the QWDTT routing mode. Before each test the view
 * model factory is reset, and after each test settings.bin is deleted, so one import does not
 * carry over to the next. The helpers build links from JSON, and each UI step is followed by
 * draining the main looper.
 */
package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NetUtils;
import unnamed.NetworkRoutingMode;

/** Profile import from the main screen: a deep link through the "Импорт профиля" dialog, a link pasted in the connection panel. */
@RunWith(RobolectricTestRunner.class)
public class ProfileImportTest {
    /** {"schema":"whitezia.bundle","version":2,"profile":{"name":"Bundle","server":{"domain":"b.example",...}}}. */
    /** The view models take this test's application, whose files the saved settings go to. */
    @Before
    public void forgetViewModels() throws Exception {
        ScreenNodes.forgetViewModelFactory();
    }

    /** The saved settings outlive the test in the app's files; the next test starts without them. */
    @After
    public void forgetSettings() {
        new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.bin").delete();
    }

    /**
     * A ready-made deep link; the dialog test expects its server domain to become b.example.
     */
    private static final String BUNDLE = "stormbundle://eyJzY2hlbWEiOiJ3aGl0ZXppYS5idW5kbGUiLCJ2ZXJzaW9uIjoyLCJwcm9maWxlIjp7Im5hbWUiOiJCdW5kbGUiLCJzZXJ2ZXIiOnsiZG9tYWluIjoiYi5leGFtcGxlIiwiZW5jcnlwdGlvbl9rZXkiOiJrMiIsImVuY3J5cHRpb25fbWV0aG9kIjoxfX19";
    /** {"schema":"whitezia.profile","profile":{"name":"Pasted","server":{"domain":"p.example",...}}}. */
    private static final String PROFILE = "stormdns://eyJzY2hlbWEiOiJ3aGl0ZXppYS5wcm9maWxlIiwicHJvZmlsZSI6eyJuYW1lIjoiUGFzdGVkIiwic2VydmVyIjp7ImRvbWFpbiI6InAuZXhhbXBsZSIsImVuY3J5cHRpb25fa2V5IjoiazMiLCJlbmNyeXB0aW9uX21ldGhvZCI6MX19fQ";

    /** A stormbundle:// link of this JSON profile. */
    static Uri link(String json) {
        // UTF-8 bytes in the URL-safe alphabet, with no line wrap and no '=' padding, directly
        // after the scheme.
        return Uri.parse("stormbundle://" + android.util.Base64.encodeToString(json.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING));
    }

    /** A stormbundle:// link of a profile with this server and, unless blank, this "xray" object. */
    static Uri profileLink(String name, String domain, String xray) {
        // Built by concatenation with no escaping, so name and domain must not contain quotes or
        // backslashes, and xray is inserted right after the server object. For example,
        // profileLink("A", "a.example", "") gives a server with domain "a.example" and key "k-A"
        // and no xray entry; TWO_XRAY_CANDIDATES starts with a comma for this reason.
        return link("{\"schema\":\"whitezia.bundle\",\"version\":2,\"profile\":{\"name\":\"" + name + "\",\"server\":{\"domain\":\""
                + domain + "\",\"encryption_key\":\"k-" + name + "\",\"encryption_method\":1}" + xray + "}}");
    }

    /** An "xray" object with two candidates, the first of them the main URI. */
    static final String TWO_XRAY_CANDIDATES = ",\"xray\":{\"uri\":\"vless://0b6a7d9e-5a37-4c4e-9d0a-2f4f7d1f2c11@127.0.0.1:1?security=none&type=tcp#x1\","
            + "\"candidates\":[{\"node_id\":\"x1\",\"uri\":\"vless://0b6a7d9e-5a37-4c4e-9d0a-2f4f7d1f2c11@127.0.0.1:1?security=none&type=tcp#x1\"},"
            + "{\"node_id\":\"x2\",\"uri\":\"vless://0b6a7d9e-5a37-4c4e-9d0a-2f4f7d1f2c11@127.0.0.1:2?security=none&type=tcp#x2\"}]}";

    private static MainActivity start(Intent intent) {
        // setup() runs create, start and resume, and the idle lets the first composition, or the
        // import dialog for a VIEW intent, appear.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(MainActivity activity, String label) {
        // Each click is followed by draining the looper, so the next read sees its result.
        ScreenNodes.of(activity).click(label);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBundleLinkIsImportedFromTheDialog() {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse(BUNDLE)));
        click(activity, "Импортировать");
        // Confirming the dialog puts the bundle's server domain into the settings.
        assertEquals("b.example", activity.getMainViewModel().getUiState().settings.customServerDomain);
    }

    @Test
    public void aMalformedLinkIsRefusedWithTheParsersMessage() {
        // "***" is not valid base64, so decoding fails when the import is confirmed.
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("stormbundle://***")));
        click(activity, "Импортировать");
        ScreenNodes screen = ScreenNodes.of(activity);
        // The parser's English message is shown exactly as produced.
        assertTrue(screen.texts.toString(), screen.texts.contains("Profile link payload is not valid base64"));
    }

    @Test
    public void aLinkPastedInTheConnectionPanelIsImported() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        // The connection panel opens from the connection screen's "Импорт профиля".
        click(activity, "Импорт профиля");
        // The field is found by its label, which names both accepted schemes.
        ScreenNodes.of(activity).type("stormbundle:// или stormdns://", PROFILE);
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, "Импортировать");
        assertEquals("p.example", activity.getMainViewModel().getUiState().settings.customServerDomain);
    }

    @Test
    public void aLinkWhoseSchemeHasCapitalLettersIsImported() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        click(activity, "Импорт профиля");
        // Only the scheme changes case; the payload is the same, so the same domain is expected.
        ScreenNodes.of(activity).type("stormbundle:// или stormdns://", PROFILE.replace("stormdns://", "StormDNS://"));
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, "Импортировать");
        assertEquals("p.example", activity.getMainViewModel().getUiState().settings.customServerDomain);
    }

    @Test
    public void aQwdttOnlyLinkKeepsItsTransportForTheConnect() {
        // A bundle with a qwdtt section and no server object.
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, link("{\"schema\":\"whitezia.bundle\",\"version\":2,\"profile\":{\"name\":\"Q\","
                + "\"qwdtt\":{\"node_id\":\"n\",\"endpoint\":\"127.0.0.1:1\",\"password\":\"p\",\"device_id\":\"d\",\"call_hashes\":[],\"certificate_sha256\":\"\"}}}")));
        click(activity, "Импортировать");
        // What the connect hands on (VpnConnectionController.startConnection).
        assertEquals(NetworkRoutingMode.QWDTT, NetUtils.resolveRoutingMode(activity.getMainViewModel().getUiState().settings));
    }
}
