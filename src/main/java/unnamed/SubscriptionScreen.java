/*
 * Renders a subscription card as a composable three-argument function. It draws a title coloured
 * by whether the subscription is active, a subtitle showing expiry, trial or brand text, a line
 * with the number of places occupied, an optional pending-order notice, and one action button
 * chosen by a fixed priority. All state comes in through the constructor, and apply only reads it.
 * A null subscription is allowed only when the subscription is neither active nor pending, and
 * places must never be null.
 */
package unnamed;

import java.util.List;

public final class SubscriptionScreen implements TriFunction {
    public final boolean isActive;
    public final String title;
    public final boolean isPending;
    public final Subscription subscription;
    /**
     * A null value means no trial is offered. It is read together with pendingOrder, and a pending
     * order hides the trial offer.
     */
    public final PlanItem trial;
    public final PendingOrder pendingOrder;
    public final DeviceState places;
    public final AccountDashboard dashboard;
    public final String orderId;
    public final boolean isLoading;
    public final Supplier2 checkStatusAction;
    public final Supplier2 payAction;
    public final Supplier2 readyAction;
    public final Supplier2 connectAction;
    public final Supplier2 activateAction;
    public final Supplier2 upgradeAction;

    public SubscriptionScreen(boolean isActive, String title, boolean isPending, Subscription subscription, PlanItem planItem, PendingOrder pendingOrder, DeviceState deviceState, AccountDashboard accountDashboard, String orderId, boolean isLoading, Supplier2 checkStatusAction, Supplier2 payAction, Supplier2 readyAction, Supplier2 connectAction, Supplier2 activateAction, Supplier2 upgradeAction) {
        this.isActive = isActive;
        this.title = title;
        this.isPending = isPending;
        this.subscription = subscription;
        this.trial = planItem;
        this.pendingOrder = pendingOrder;
        this.places = deviceState;
        this.dashboard = accountDashboard;
        this.orderId = orderId;
        this.isLoading = isLoading;
        this.checkStatusAction = checkStatusAction;
        this.payAction = payAction;
        this.readyAction = readyAction;
        this.connectAction = connectAction;
        this.activateAction = activateAction;
        this.upgradeAction = upgradeAction;
    }

    /**
     * The first argument is ignored. Flags bits 0 and 4 tell the composer whether this call may
     * skip. With flags 16 the second argument to shouldExecute is false; with 17 it is true.
     */
    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object flagsArg) {
        long titleColor;
        Composer2 composer = (Composer2) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            boolean active = this.isActive;
            boolean pending = this.isPending;
            // Each branch opens its own replaceable group key, and the single endGroup below
            // closes whichever one was opened, so the groups stay balanced.
            if (active) {
                composer.startReplaceableGroup(-512944385);
                titleColor = NetworkUtils2.primaryColor(composer);
            } else {
                composer.startReplaceableGroup(-512943711);
                titleColor = NetworkUtils2.secondaryColor(composer);
            }
            composer.endGroup(false);
            TextComponents.text(this.title, null, titleColor, 0L, TextWeights.TITLE, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
            Subscription subscription = this.subscription;
            PlanItem planItem = this.trial;
            PendingOrder pendingOrder = this.pendingOrder;
            // When active or pending, an unlimited subscription shows "no time limit" and any
            // other shows "valid until" plus the formatted expiresAt. Otherwise, with no trial or
            // with a pending order, the brand title is shown. In the remaining case a trial of 3
            // days gives "3 дня бесплатно".
            TextComponents.text((active || pending) ? subscription.unlimited ? "Доступ без ограничения срока" : MathOps.concat("Действует до ", ComponentsKt.formatDate(subscription.expiresAt)) : (planItem == null || pendingOrder != null) ? "Подписка Lumora" : planItem.days + " дня бесплатно", null, 0L, 0L, TextWeights.SUBTITLE, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).renderer, composer, 1572864, 0, 131006);
            DeviceState deviceState = this.places;
            // With occupied 2 and total 5 this builds "Занято 2 из 5 мест".
            StringBuilder placesText = new StringBuilder("Занято ");
            int occupied = deviceState.occupied;
            placesText.append(occupied);
            placesText.append(" из ");
            placesText.append(deviceState.total);
            placesText.append(" мест");
            String details = placesText.toString();
            // Active or pending cards get the plan name, found by looking up planId in
            // dashboard.plans, placed before the places line with " · ". A trial offer with no
            // pending order instead gets the "once per account" prefix.
            if (active || pending) {
                AccountDashboard accountDashboard = this.dashboard;
                List list = accountDashboard.plans;
                StringBuilder prefix = new StringBuilder();
                prefix.append(Objects2.planName(subscription.planId, list));
                prefix.append(" · ");
                prefix.append(details);
                details = prefix.toString();
            } else if (planItem != null && pendingOrder == null) {
                details = "Один раз на аккаунт · " + details;
            }
            TextComponents.text(details, null, NetworkUtils2.secondaryColor(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(ThemeLocals.THEME_KEY)).contentStyle, composer, 0, 0, 131066);
            boolean loading = this.isLoading;
            // The branches set button priority: a pending order first, then a pending
            // subscription, then active with no devices or unlimited, then a trial offer, then the
            // fallback.
            if (pendingOrder != null) {
                String pendingId = pendingOrder.id;
                composer.startReplaceableGroup(1279558870);
                TextComponents.text(MathOps.concat("Есть незавершённый заказ на ", ComponentsKt.formatLocalizedTime(pendingOrder.placeName, pendingOrder.createdAt)), null, NetworkUtils2.secondaryColor(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                // The status-check button appears only when the pending order's id is non-blank
                // and equals the current orderId. Any other order offers to continue payment
                // instead. The outer group is closed after the inner one.
                if (!StringHelpers.isNullOrBlank(pendingId) && pendingId.equals(this.orderId)) {
                    composer.startReplaceableGroup(1279759688);
                    // While loading, the order, readiness and trial buttons are disabled. The
                    // connect and upgrade buttons stay enabled.
                    ComponentsKt.button("Проверить статус", !loading, this.checkStatusAction, composer, 6);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1279870761);
                    ComponentsKt.button("Продолжить оплату", !loading, this.payAction, composer, 6);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else if (pending) {
                composer.startReplaceableGroup(-512898578);
                ComponentsKt.button("Проверить готовность", !loading, this.readyAction, composer, 6);
                composer.endGroup(false);
            } else if (active && (occupied == 0 || subscription.unlimited)) {
                composer.startReplaceableGroup(-512893535);
                ComponentsKt.button(occupied == 0 ? "Подключить устройство" : "Мои устройства", true, this.connectAction, composer, 48);
                composer.endGroup(false);
            } else if (!active && planItem != null) {
                composer.startReplaceableGroup(-512888642);
                ComponentsKt.button(MathOps.format("Активировать ", planItem.days, " дня"), !loading, this.activateAction, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-512885446);
                // With no subscription the fallback offers to choose a plan. Otherwise it offers
                // to renew.
                ComponentsKt.button(subscription == null ? "Выбрать тариф" : "Продлить подписку", true, this.upgradeAction, composer, 48);
                composer.endGroup(false);
            }
        } else {
            // When the composer reports nothing to do, it skips the whole group without emitting
            // any children.
            composer.skipToGroupEnd();
        }
        // The same UnitResult instance is returned whether the card was drawn or skipped.
        return UnitResult.INSTANCE;
    }
}
