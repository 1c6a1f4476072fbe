/*
 * Covers plans, payments, the wallet, the device limit and auto-renewal in the signed-in account
 * overlay by composing an AccountJobsTest instance. Its start and signIn("secret1") run before
 * each test and its stop after, so every test begins on the dashboard of the verified account.
 * Orders are made by the server: orderOpened waits for the browser intent the activity starts and
 * checks it against the server's last order. Tests change the server's state, for example with
 * markPaid, and then read the result through a refresh or status check in the app.
 */
package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Plans, payments, wallet and device limit from the signed-in account overlay, against the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
// A phone tall enough for the whole sign-in form (its lazy list composes only the items on screen).
@Config(qualifiers = "h800dp")
public class PaymentJobsTest {
    final AccountJobsTest account = new AccountJobsTest();

    @Before
    public void signIn() throws Exception {
        account.start();
        account.signIn("secret1");
    }

    @After
    public void stop() {
        account.stop();
    }

    /** The order the server made last, once its payment page was opened in the browser. */
    JSONObject orderOpened() throws Exception {
        // A one-element array because the lambda can only capture effectively final locals; the
        // predicate stores the intent it finds here.
        Intent[] page = new Intent[1];
        // getNextStartedActivity removes each intent as it returns it, so every browser launch is
        // seen once; the top-up test's final assertNull relies on this.
        account.await(s -> (page[0] = shadowOf(account.activity).getNextStartedActivity()) != null);
        JSONObject order = account.server.lastOrder();
        // The browser intent's data is exactly the payment_url of the server's newest order.
        assertEquals(order.getString("payment_url"), page[0].getDataString());
        return order;
    }

    @Test
    public void aChosenPlanOpensThePaymentPageAndItsStatusReadsPending() throws Exception {
        account.await("Оплатить 299 ₽").click("Оплатить 299 ₽");
        // The 299 ₽ button orders the plan with id "month".
        assertEquals("month", orderOpened().getString("plan_id"));
        account.await("Статус заказа: ожидает оплаты");
    }

    @Test
    public void aPaidOrderMakesTheSubscriptionActive() throws Exception {
        account.await("Оплатить 299 ₽").click("Оплатить 299 ₽");
        String order = orderOpened().getString("id");
        // Paid once the app shows it pending, so that the check below is what sees it paid.
        ScreenNodes pending = account.await("Статус заказа: ожидает оплаты");
        account.server.markPaid(order);
        pending.click("Проверить статус");
        account.await(s -> s.texts.stream().anyMatch(t -> t.startsWith("Действует до ")));
    }

    /** An open order of a plan shows on the subscription card (with no trial offered); after a new sign-in its payment resumes. */
    @Test
    public void anOpenOrderIsResumedFromTheSubscriptionCard() throws Exception {
        account.await("Оплатить 299 ₽").click("Оплатить 299 ₽");
        String page = orderOpened().getString("payment_url");
        ScreenNodes card = account.await(s -> s.texts.stream().anyMatch(t -> t.startsWith("Есть незавершённый заказ на Месяц от ")));
        // No trial is offered while an order is open.
        assertFalse(card.texts.contains("Активировать 3 дня"));
        assertTrue(card.texts.toString(), card.texts.contains("Через платёжную страницу · 299 ₽"));
        // Signing out and back in shows that the open order is fetched from the server rather than
        // held by the screen.
        card.click("Выйти");
        account.signIn("secret1");
        account.await("Продолжить оплату").click("Продолжить оплату");
        Intent[] next = new Intent[1];
        account.await(s -> (next[0] = shadowOf(account.activity).getNextStartedActivity()) != null);
        // The resumed payment opens the same page as the first time.
        assertEquals(page, next[0].getDataString());
    }

    @Test
    public void aTopUpBelowTheMinimumIsRefused() {
        ScreenNodes screen = account.await("Пополнить баланс");
        // 50 ₽ is below the minimum, so the app refuses it before any request is sent; the top-up
        // count stays 0.
        screen.type("Сумма пополнения, ₽", "50");
        account.await(s -> true).click("Пополнить баланс");
        account.await("Некорректная сумма пополнения");
        assertEquals(0, account.server.count("POST /me/wallet/topups"));
    }

    @Test
    public void aDeviceLimitChangeCreatesAnOrder() throws Exception {
        // Waits until the button exists and is enabled, since a click on a disabled control would
        // do nothing.
        account.await(s -> s.controls.contains("Увеличить число устройств") && !s.disabled.contains("Увеличить число устройств"))
                .click("Увеличить число устройств");
        // The order created for the change asks for a limit of 2 devices.
        assertEquals(2, orderOpened().getInt("device_limit"));
    }

    @Test
    public void autoRenewalSwitchesOnAndOff() {
        account.await("Настроить автопродление").click("Настроить автопродление");
        account.await("Автопродление с баланса включено").click("Отключить автопродление");
        account.await("Автопродление отключено");
        // Two requests: one to switch auto-renewal on, one to switch it off.
        assertEquals(2, account.server.count("POST /me/wallet/autorenew"));
    }

    @Test
    public void aPlanPaidFromATopUpBalance() throws Exception {
        ScreenNodes screen = account.await("Пополнить баланс");
        screen.type("Сумма пополнения, ₽", "300");
        account.await(s -> true).click("Пополнить баланс");
        // The top-up opens a payment page like a plan does; marking that order paid puts 300 ₽ on
        // the wallet, which the reload shows.
        account.server.markPaid(orderOpened().getString("id"));
        account.await(s -> true).click("Обновить данные");
        // The balance-payment option appears only once the balance covers the 299 ₽ plan, and it
        // is confirmed in a dialog.
        account.await("С баланса · 300 ₽").click("С баланса · 300 ₽");
        account.await("Оплатить с баланса?").click("Оплатить");
        account.await("Оплачено с баланса");
        account.await(s -> s.texts.stream().anyMatch(t -> t.startsWith("Действует до ")));
    }

    @Test
    public void theTrialOnOfferActivatesOnce() {
        account.await("Активировать 3 дня").click("Активировать 3 дня");
        ScreenNodes screen = account.await(s -> s.texts.stream().anyMatch(t -> t.startsWith("Действует до ")));
        // Once activated, the trial is no longer offered.
        assertEquals(false, screen.texts.contains("Активировать 3 дня"));
    }

    /** The account reloads after a top-up's order; its page, opened meanwhile, does not open again. */
    @Test
    public void aTopUpOpensItsPaymentPageOnce() throws Exception {
        ScreenNodes screen = account.await("Пополнить баланс");
        screen.type("Сумма пополнения, ₽", "300");
        account.await(s -> true).click("Пополнить баланс");
        // The stand-in answers nothing while the test holds it: the reload waits until the page has opened.
        synchronized (account.server) {
            // The main looper is idled on each pass so the app's side of the top-up can run.
            while (account.server.count("POST /me/wallet/topups") == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                account.server.wait(1);
            }
            // The page has opened and the return notice is on screen while the reload is still
            // blocked.
            orderOpened();
            account.await("После оплаты вернитесь в приложение");
        }
        // Leaving the block lets the reload finish; the page must not open a second time.
        account.await("Пополнение появится после подтверждения оплаты");
        account.await(s -> true);
        // No second browser intent: the reload did not reopen the page.
        assertNull(shadowOf(account.activity).getNextStartedActivity());
    }

    @Test
    public void aPendingTopUpIsResumedWithItsStatus() throws Exception {
        ScreenNodes screen = account.await("Пополнить баланс");
        screen.type("Сумма пополнения, ₽", "300");
        account.await(s -> true).click("Пополнить баланс");
        orderOpened();
        // The pending top-up is offered for resuming after the page has opened.
        account.await("Продолжить пополнение").click("Продолжить пополнение");
        account.await("Продолжаем пополнение");
        // Resuming asks the server once for that top-up's status, by the id of the last order.
        assertEquals(1, account.server.count("GET /me/wallet/topups/" + account.server.lastOrder().getString("id")));
    }
}
