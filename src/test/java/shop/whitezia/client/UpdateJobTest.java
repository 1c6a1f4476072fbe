/*
 * Runs the main screen's update flow against a local UpdateServer that offers a given version
 * code. start() points the app_update preferences at the server, allows package installs, starts
 * the activity, waits until the update check has stored last_check, and then idles a few more
 * frames so its outcome is on screen. waitFor polls a fresh screen snapshot, idling the main
 * looper each time. The tests cover the download and the hand-off to the installer, the cases
 * where an older or dismissed release gets no offer, and one failed download followed by a retry.
 */
package shop.whitezia.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import updatestub.UpdateServer;

/** The app update job from the main screen, against the update server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    private UpdateServer server;

    @Before
    public void forgetTheFirstApplication() throws Exception {
        ScreenNodes.forgetViewModelFactory();
    }

    @After
    public void stop() {
        server.close();
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_update", Context.MODE_PRIVATE);
    }

    /** Starts the main screen with the update server set; it checks for an update on start. */
    private MainActivity start(int versionCode) throws Exception {
        server = new UpdateServer(versionCode);
        // commit() writes at once, so the check that runs when the activity starts already sees
        // the server's URL.
        prefs().edit().putString("server_url", server.url()).commit();
        // Package installs are allowed so that the flow reaches the hand-off to the installer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // The check has fetched the release once its time is stored; its outcome is shown right after.
        waitFor(activity, screen -> activity.getTileViewModel().prefs.contains("last_check"));
        // Ten rounds of a 20 ms sleep and an idle, about 200 ms in all, give the check's result
        // time to post and recompose.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static ScreenNodes waitFor(MainActivity activity, Predicate<ScreenNodes> condition) throws Exception {
        // 500 rounds of 20 ms allow about 10 s. After that the test fails and lists the texts on
        // screen.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ScreenNodes screen = ScreenNodes.of(activity);
            if (condition.test(screen)) {
                return screen;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out on " + ScreenNodes.of(activity).texts);
    }

    @Test
    public void aNewerReleaseIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // The server offers 62 as a newer release, so the offer with the version text appears.
        MainActivity activity = start(62);
        waitFor(activity, screen -> screen.texts.contains("WhiteZia 62")).click("Загрузка обновления");
        waitFor(activity, screen -> screen.controls.contains("Готово")).click("Готово");
        shadowOf(Looper.getMainLooper()).idle();

        // The install intent is read from the application's shadow, which is where this started
        // activity is recorded.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer reads the downloaded file through the app's file provider.
        assertEquals("content://shop.whitezia.client.files/cache/update-62.apk", install.getData().toString());
        // The file in the cache must hold exactly the bytes the server sent, so the download was
        // complete.
        assertArrayEquals(server.file, kotlin.io.FilesKt.readBytes(new File(activity.getCacheDir(), "update-62.apk")));
        // Once the installer has the file, the offer is gone from the screen.
        assertFalse(ScreenNodes.of(activity).texts.contains("WhiteZia 62"));
    }

    @Test
    public void anOlderOrDismissedReleaseIsNotOffered() throws Exception {
        assertFalse(ScreenNodes.of(start(61)).texts.contains("WhiteZia 61"));
        // Closed here because the next start() replaces the server field, and the @After closes
        // only the last one.
        server.close();

        // Removing last_check makes the next start check again. The dismissal of 62, stamped with
        // the current time, keeps that release from being shown.
        prefs().edit().remove("last_check").putInt("dismissed_version", 62).putLong("dismissed_at", System.currentTimeMillis()).commit();
        assertFalse(ScreenNodes.of(start(62)).texts.contains("WhiteZia 62"));
    }

    @Test
    public void aFailedDownloadShowsTheErrorAndRetryDownloadsIt() throws Exception {
        MainActivity activity = start(62);
        // The server fails the next download once, so the first attempt ends in the error and the
        // retry gets the file.
        server.failDownloads = 1;
        waitFor(activity, screen -> screen.texts.contains("WhiteZia 62")).click("Загрузка обновления");
        waitFor(activity, screen -> screen.texts.contains("Не удалось обновить приложение")).click("Повторить");
        // When the retried download offers its done button, the version text is still on screen.
        assertTrue(waitFor(activity, screen -> screen.controls.contains("Готово")).texts.contains("WhiteZia 62"));
    }
}
