/*
 * Checks that MainActivity reads the notification and battery-optimisation states again on every
 * resume and offers a way to the matching system settings. Each test changes a Robolectric shadow,
 * cycles the controller through pause and resume, drains the looper and reads the screen. It then
 * clicks the offered control and checks the action of the intent the shadow activity recorded.
 */
package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The notification and background-work states, read again each time the main screen comes back,
 * and the way to the system's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationStateTest {
    @Test
    public void notificationsTurnedOffElsewhereShowOnResume() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        // Robolectric reports notifications as enabled by default, so the button is hidden at
        // first.
        assertFalse(ScreenNodes.of(activity).controls.contains("Уведомления"));

        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // Only the resume makes the screen read the state again; without it the button would not
        // appear.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes screen = ScreenNodes.of(activity);
        assertTrue(screen.controls.toString(), screen.controls.contains("Уведомления"));

        screen.click("Уведомления");
        // The shadow records the started intent instead of opening the settings, so its action can
        // be read here.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void restrictedBackgroundWorkShowsTheBannerUntilItIsAllowed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        ScreenNodes screen = ScreenNodes.of(activity);
        // Robolectric's PowerManager reports no battery-optimisation exemption by default, so the
        // banner shows at first launch.
        assertTrue(screen.texts.toString(), screen.texts.contains("Фоновая работа ограничена"));

        screen.click("Разрешить работу в фоне");
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // Allowed in the system's dialog; the screen reads it again when it comes back.
        shadowOf((PowerManager) activity.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        // The pause and resume stand for the return from the system dialog.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ScreenNodes.of(activity).texts.contains("Фоновая работа ограничена"));
    }
}
