/*
 * Drives the main screen under Robolectric by clicking labelled controls through ScreenNodes and
 * idling the main looper after each click, then reads what the main view model holds. The save
 * tests choose values, save, destroy the activity, start a new one and check the new view model's
 * settings. The @Before clears androidx's static view-model factory so view models bind to this
 * test's Application. The @After deletes settings.bin so no saved values reach the next test. The
 * split-tunnel test seeds the package manager with one launcher app, and the transport test grants
 * the VPN consent and polls the connection logs.
 */
package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.compose.runtime.SnapshotStateKt;

import unnamed.SnapshotValue;
import unnamed.StateUpdater;
import unnamed.WhiteZiaSettings;

/** The settings overlay ("Настройки") and its split-tunnel panel, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /** The view models take this test's application, whose files the saved settings go to. */
    @Before
    public void forgetViewModels() throws Exception {
        ScreenNodes.forgetViewModelFactory();
    }

    /** The saved settings outlive the test in the app's files; the next test starts without them. */
    @After
    public void forgetSettings() {
        // delete() returns false when nothing was saved, and the result is ignored, so a test that
        // saved nothing still tears down quietly.
        new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.bin").delete();
    }

    /**
     * setup() takes the activity through create, start and resume. The idle then runs the work
     * those steps posted, so the first composition is in place before any node lookup.
     */
    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * A fresh ScreenNodes is taken for every click, because a snapshot from before a recomposition
     * or a newly opened dialog would miss the new controls. The idle after the click lets its
     * state change recompose before the next lookup.
     */
    private static void click(MainActivity activity, String label) {
        ScreenNodes.of(activity).click(label);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedSettingsAreReadBackAfterANewStart() {
        // Sets the dark theme, the ERROR log level and a TX channel size of 512, saves, tears the
        // first activity down and checks that a second start reads all three back.
        ActivityController<MainActivity> first = start();
        click(first.get(), "Настройки");
        click(first.get(), "Dark");
        click(first.get(), "ERROR");
        // A tuning group opens from its section row, closing the one open before.
        click(first.get(), "MTU Upload and download MTU range");
        click(first.get(), "Queues Send and receive channel sizes");
        // Min upload MTU belongs to the MTU group, so its absence means opening Queues closed MTU.
        assertFalse(ScreenNodes.of(first.get()).controls.contains("Min upload MTU"));
        // type finds the field among the clickable controls, so the field must carry a click
        // action. The idle after it lets the typed text reach state before the save.
        ScreenNodes.of(first.get()).type("TX channel size", "512");
        shadowOf(Looper.getMainLooper()).idle();
        click(first.get(), "Сохранить");
        // Fully destroying the first activity leaves only the saved file to carry the values into
        // the second start.
        first.pause().stop().destroy();

        // The theme is kept in lower case, while the log level keeps the case of its label, as the
        // asserts show.
        WhiteZiaSettings settings = start().get().getMainViewModel().getUiState().settings;
        assertEquals("dark", settings.themeMode);
        assertEquals("ERROR", settings.logLevel);
        assertEquals("512", settings.txChannelSize);
    }

    @Test
    public void anImportedProfileWithCandidatesAndCustomResolversAreReadBackAfterANewStart() throws Exception {
        // The deep link carries profile A with the two candidates from ProfileImportTest. Starting
        // with this intent shows the import prompt that the next click accepts.
        Intent link = new Intent(Intent.ACTION_VIEW, ProfileImportTest.profileLink("A", "a.example", ProfileImportTest.TWO_XRAY_CANDIDATES));
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        click(first.get(), "Импортировать");
        // The imported settings are the base of the save below, so only the two resolver fields
        // change and the candidates stay.
        WhiteZiaSettings imported = first.get().getMainViewModel().getUiState().settings;
        // The settings overlay's save (StateUpdater kind 0) with custom resolvers turned on.
        new StateUpdater(first.get(), new SnapshotValue(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy()), 0)
                .invoke(ProxyModeTest.with(imported, "customResolversEnabled", true, "customResolverText", "10.0.0.1\n10.0.0.2"));
        first.pause().stop().destroy();

        WhiteZiaSettings settings = start().get().getMainViewModel().getUiState().settings;
        // Two candidates after the restart show that the resolver save kept the imported candidate
        // list.
        assertEquals(2, settings.xrayCandidates.size());
        assertTrue(settings.customResolversEnabled);
        assertEquals("10.0.0.1\n10.0.0.2", settings.customResolverText);
    }

    @Test
    public void aSplitTunnelChoiceIsSaved() {
        // A launcher activity registered with the shadow package manager gives the split-tunnel
        // panel exactly one app to list, labelled Browser.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        browser.nonLocalizedLabel = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), browser);
        MainActivity activity = start().get();
        click(activity, "Настройки");
        click(activity, "Раздельное туннелирование");
        click(activity, "Исключить выбранные");
        click(activity, "Browser");
        // ScreenNodes lists the topmost window first, so the first save goes to the split-tunnel
        // panel and the second to the settings overlay under it.
        click(activity, "Сохранить");
        click(activity, "Сохранить");

        WhiteZiaSettings settings = activity.getMainViewModel().getUiState().settings;
        // The settings keep the package name, not the label that was clicked.
        assertEquals("exclude", settings.splitTunnelMode);
        assertEquals(Collections.singletonList("org.example.browser"), settings.splitTunnelPackages);
    }

    /** A transport picked in the overlay is the one the next connect request logs. */
    @Test
    public void aTransportPickedInTheSettingsReachesTheConnect() throws Exception {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        click(activity, "Настройки");
        click(activity, "dns");
        click(activity, "Сохранить");
        click(activity, "Подключить");
        // The system's VPN consent, granted.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, new Intent());

        // The connect request is logged later, so the test waits for it before it searches the
        // logs.
        ProxyModeTest.await(() -> activity.getMainViewModel().getUiState().connectionLogs.toString().contains("Connect request"));
        List<?> logs = activity.getMainViewModel().getUiState().connectionLogs;
        // Both the request text and transport=dns must be on the same log line, so a dns mention
        // in some other line does not pass.
        assertTrue(logs.toString(), logs.stream().anyMatch(line -> line.toString().contains("Connect request") && line.toString().contains("transport=dns")));
        // The connect ends with its view model.
        controller.pause().stop().destroy();
        // The idle runs the work that the destroy posted, so the connect is stopped before the
        // next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
