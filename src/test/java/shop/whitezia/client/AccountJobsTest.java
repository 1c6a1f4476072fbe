/*
 * Drives the account overlay of MainActivity through sign-in, registration, password reset,
 * sign-out, token refresh, device profiles, link copying and invite sharing, against a local
 * AccountServer whose URL is written to the "account_api" preferences before the activity is
 * built. Each test begins in start(), which adds one verified account with password "secret1",
 * launches the activity and opens the overlay. stop() drains the main looper, closes the server
 * and deletes settings.bin. The account calls run on other threads, so tests poll the laid-out
 * screen with await (bounded by time) or step (bounded by task count) and check server counters
 * such as count("GET /me/wallet"). PaymentJobsTest reuses these fields and helpers by calling
 * start, signIn and stop on an instance of this class.
 */
package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import accountstub.AccountServer;

/** The account jobs from the toolbar's "Личный кабинет" overlay, against the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
// A phone tall enough for the whole sign-in form (its lazy list composes only the items on screen).
@Config(qualifiers = "h800dp")
public class AccountJobsTest {
    /**
     * The only account added in start(); signIn always types this address, and only the password
     * "secret1" leads on to the dashboard.
     */
    static final String EMAIL = "ann@example.org";
    /**
     * A new server is made for each test; its url() is the base URL, and its count, code and
     * lastOrder back the assertions.
     */
    AccountServer server;
    /**
     * Set in start(); await and step read its screen, and stop() reaches the files directory
     * through its view model.
     */
    MainActivity activity;

    @Before
    public void start() throws Exception {
        TestKeyStore.install();
        server = new AccountServer();
        server.addAccount(EMAIL, "secret1", true);
        // commit() writes synchronously, so the server's URL is stored before the activity is
        // built on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("account_api", 0).edit().putString("base_url", server.url()).commit();
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // await(s -> true) returns after one 50 ms idle and a fresh layout, so the click finds the
        // toolbar button on a composed screen.
        await(s -> true).click("Личный кабинет");
    }

    @After
    public void stop() {
        // Pending snapshot notifications run before the test ends (Compose's global manager outlives it).
        shadowOf(Looper.getMainLooper()).idle();
        server.close();
        // The installed profile's settings outlive the test in the app's files; the next test starts without them.
        new java.io.File(activity.getMainViewModel().context.getFilesDir(), "settings.bin").delete();
    }

    /** The screen once it shows what the test waits for (the account requests run on other threads). */
    ScreenNodes await(Predicate<ScreenNodes> shown) {
        // Kept outside the loop so the failure message can show the last screen that was read.
        ScreenNodes screen = null;
        // Up to 20 s: the account calls run on real threads, which a loaded machine slows down.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            // Advances Robolectric's clock by 50 ms and runs the main-thread tasks due by then,
            // for example results posted back from the worker threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ScreenNodes.layOut();
            screen = ScreenNodes.of(activity);
            if (shown.test(screen)) {
                return screen;
            }
            try {
                // A real sleep, unlike idleFor, gives the worker threads wall-clock time to
                // answer; together that is about 70 ms per round, so roughly 285 rounds fit in 20
                // s.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The message lists both texts and controls, so a mislabelled button can be told apart
        // from a missing screen.
        throw new AssertionError("not shown: " + screen.texts + " " + screen.controls);
    }

    /** Like await, a task at a time: while the device menu's popup is open the looper never idles. */
    ScreenNodes step(Predicate<ScreenNodes> shown) {
        // Bounded by 2000 tasks rather than by time, because runOneTask returns after a single
        // queued task instead of waiting for an idle looper that never comes.
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            ScreenNodes.layOut();
            ScreenNodes screen = ScreenNodes.of(activity);
            if (shown.test(screen)) {
                return screen;
            }
        }
        // Reads the screen again because the last snapshot inside the loop is out of scope here.
        throw new AssertionError("not shown: " + ScreenNodes.of(activity).texts);
    }

    /**
     * Matches a whole text node exactly; use the predicate form to match a prefix.
     */
    ScreenNodes await(String text) {
        return await(s -> s.texts.contains(text));
    }

    /**
     * Returns the dashboard only for "secret1", and null for any other password. For example,
     * after a reset to "secret9" the caller waits for dashboard(EMAIL) itself, and after "wrong"
     * it waits for the error text.
     */
    ScreenNodes signIn(String password) {
        ScreenNodes screen = await("Войти");
        screen.type("Почта", EMAIL);
        screen.type("Пароль", password);
        // Reads a fresh screen after typing, so the click works on the current layout.
        await(s -> true).click("Войти");
        return password.equals("secret1") ? dashboard(EMAIL) : null;
    }

    /** The signed-in account's screen: its card with the account's e-mail (the sign-in form shows the e-mail too). */
    ScreenNodes dashboard(String email) {
        // Requires both texts, because the e-mail alone would also match the sign-in form still on
        // screen.
        return await(s -> s.texts.contains("Аккаунт") && s.texts.contains(email));
    }

    @Test
    public void signInWithAVerifiedAccountReachesTheDashboard() {
        ScreenNodes dashboard = signIn("secret1");
        // The dashboard of a verified account offers the 299 ₽ plan.
        assertTrue(dashboard.texts.toString(), dashboard.texts.contains("Оплатить 299 ₽"));
        // Exactly one wallet fetch comes with the sign-in; the refresh test below counts from this
        // 1.
        assertEquals(1, server.count("GET /me/wallet"));
    }

    @Test
    public void aWrongPasswordShowsTheServersError() {
        // Returns null here; the error text is shown exactly as the server sent it.
        signIn("wrong");
        await("invalid email or password");
    }

    @Test
    public void registrationAsksForTheEmailCodeWhichSignsIn() {
        await("Войти").click("Регистрация");
        ScreenNodes screen = await("Зарегистрироваться");
        screen.type("Почта", "bob@example.org");
        screen.type("Пароль", "secret2");
        await(s -> true).click("Зарегистрироваться");
        // The code is read from the server for the new address and typed once the "sent" notice
        // appears.
        await("Код отправлен на почту").type("Код из письма", server.code("bob@example.org"));
        await(s -> true).click("Готово");
        dashboard("bob@example.org");
    }

    @Test
    public void signOutReturnsToSignInAndEndsTheSession() {
        signIn("secret1").click("Выйти");
        await("Войти");
        // The logout request runs on another thread, so the counter is polled until it reaches 1
        // instead of being checked once.
        await(s -> server.count("POST /auth/logout") == 1);
    }

    @Test
    public void anExpiredTokenIsRefreshedOnceAndARefusedSessionSignsOut() {
        signIn("secret1");
        // From here on the server refuses the access token, so the next wallet fetch must refresh
        // first.
        server.expireAccessTokens();
        await(s -> true).click("Обновить данные");
        // The wallet count goes from 1 to 2 while the refresh count is 1: one refresh, then the
        // retried fetch succeeds.
        await(s -> server.count("GET /me/wallet") == 2);
        assertEquals(1, server.count("POST /auth/refresh"));

        // Revoking the sessions makes the refresh itself fail, so the second "Обновить данные"
        // cannot recover.
        server.revokeSessions();
        await(s -> true).click("Обновить данные");
        await("invalid or expired session");
        // A second refresh attempt (count 2) precedes the return to the sign-in form; the app does
        // not loop on refresh.
        assertTrue(await("Войти").texts.toString(), server.count("POST /auth/refresh") == 2);
    }

    @Test
    public void thisPhoneAttachedToAnActiveAccountInstallsItsProfile() throws Exception {
        signIn("secret1");
        await("Оплатить 299 ₽").click("Оплатить 299 ₽");
        // The order is created on another thread, so the test polls until the server has one
        // before marking it paid.
        await(s -> server.lastOrder() != null);
        server.markPaid(server.lastOrder().getString("id"));
        // The paid state reaches the app only through this reload; the "Подключить устройство"
        // button appears after it.
        await(s -> true).click("Обновить данные");
        await("Подключить устройство").click("Подключить устройство");
        // Finished once the app sets "managed_profile_installed" in "account_tokens", after the
        // single bind request checked next.
        await(s -> activity.getSharedPreferences("account_tokens", 0).getBoolean("managed_profile_installed", false));
        assertEquals(1, server.count("POST /me/devices/bind"));
    }

    @Test
    public void aPasswordResetWithTheEmailCodeLetsTheNewPasswordSignIn() {
        await("Войти").click("Забыли пароль?");
        await("Назад ко входу").type("Почта", EMAIL);
        // The code is sent by the "Отправить код снова" button after the e-mail is typed on the
        // reset form.
        await(s -> true).click("Отправить код снова");
        ScreenNodes screen = await("Если аккаунт найден, код отправлен");
        screen.type("Код из письма", server.code(EMAIL));
        screen.type("Пароль", "secret9");
        await(s -> true).click("Сохранить");
        await("Пароль изменён");
        // signIn returns null for any password other than "secret1", so the dashboard is awaited
        // on the next line.
        signIn("secret9");
        dashboard(EMAIL);
    }

    @Test
    public void aDeviceProfileAddedToAnActiveAccountAndDisabled() {
        // Activating the trial gives the subscription the device place that the new profile fills.
        signIn("secret1").click("Активировать 3 дня");
        await(s -> s.texts.stream().anyMatch(t -> t.startsWith("Действует до "))).click("Добавить профиль");
        await(s -> s.controls.contains("Название устройства")).type("Название устройства", "Планшет");
        await(s -> true).click("Добавить профиль");
        await("Профиль добавлен. Когда он будет готов, скопируйте ссылку из карточки устройства");
        // The one place is taken: the device card says so until the device is disabled.
        await(s -> s.texts.stream().anyMatch(t -> t.startsWith("Все места заняты")));
        // The device card's title is the name typed above; clicking it opens the device menu.
        await("Подписка по ссылке · active").click("Планшет");
        // The menu popup keeps the looper busy, so step runs one task at a time instead of await.
        step(s -> s.controls.contains("Отключить устройство")).click("Отключить устройство");
        // The confirmation repeats the menu item's label, so the question is awaited first and the
        // click then lands on the dialog's button.
        step(s -> s.texts.contains("Отключить устройство?")).click("Отключить устройство");
        await("Подписка по ссылке · disabled");
        // Disabling frees the place, so no text may start with "Все места заняты" any more.
        await(s -> s.texts.stream().noneMatch(t -> t.startsWith("Все места заняты")));
    }

    @Test
    public void aDevicesLinkIsCopiedAndRotated() {
        signIn("secret1").click("Активировать 3 дня");
        await(s -> s.texts.stream().anyMatch(t -> t.startsWith("Действует до "))).click("Добавить профиль");
        await(s -> s.controls.contains("Название устройства")).type("Название устройства", "Планшет");
        await(s -> true).click("Добавить профиль");
        await("Подписка по ссылке · active").click("Скопировать ссылку");
        await("Ссылка подписки скопирована");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Only the scheme is checked; the rest of the link comes from the server.
        assertTrue(link, link.startsWith("stormdns://"));
        await(s -> true).click("Планшет");
        step(s -> s.controls.contains("Перевыпустить ссылку")).click("Перевыпустить ссылку");
        step(s -> s.texts.contains("Перевыпустить ссылку?")).click("Перевыпустить");
        // Rotation copies the new link by itself, so the clipboard is read again without a second
        // copy click.
        await(s -> s.texts.stream().anyMatch(t -> t.startsWith("Новая ссылка скопирована")));
        String rotated = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The rotated link must differ from the one copied before.
        assertTrue(rotated, rotated.startsWith("stormdns://") && !rotated.equals(link));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theInviteIsShared() {
        // Checked straight after the click with no await, so the invite has to reach the clipboard
        // during the click itself.
        signIn("secret1").click("Поделиться приглашением");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("INV-"));
    }
}
