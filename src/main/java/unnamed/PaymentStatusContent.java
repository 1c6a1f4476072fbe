/*
 * Composable content for a payment status card. It shows one status line whose text and colour
 * depend on whether the order is confirmed, awaiting confirmation or neither. When the order is
 * confirmed and the current subscription is pending, it adds a note that access is still being
 * prepared. When the order is not awaiting confirmation, it shows a payment button. Each optional
 * part sits in its own replaceable group, so the composer keeps separate slots for each branch.
 */
package unnamed;

import kotlin.Unit;

public final class PaymentStatusContent implements TriFunction {
    public final boolean awaitingConfirmation;
    public final AccountDashboard dashboard;
    public final boolean isInactive;
    public final Order order;
    public final boolean orderConfirmed;
    public final Supplier2 onClick;

    public PaymentStatusContent(boolean orderConfirmed, boolean awaitingConfirmation, Order order,
            AccountDashboard dashboard, boolean isInactive, Supplier2 callback) {
        super();
        this.orderConfirmed = orderConfirmed;
        this.awaitingConfirmation = awaitingConfirmation;
        this.order = order;
        this.dashboard = dashboard;
        this.isInactive = isInactive;
        this.onClick = callback;
    }

    @Override
    public Object apply(Object scope, Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        int int1 = ((Integer) flags).intValue();
        // Bit 0 of the flags is passed as one argument. The second argument is false only when the
        // flags masked with 17 equal 16: flags 16 gives false, while 17 or 0 gives true. When
        // shouldExecute refuses, the body is skipped up to the group end.
        if (!composer2.shouldExecute(int1 & 1, (int1 & 17) != 16)) {
            composer2.skipToGroupEnd();
        } else {
            // Confirmed wins over awaiting. Awaiting with a non-null order gives "Order status: "
            // followed by the status label. Awaiting with a null order, or neither flag set, gives
            // "Payment awaiting confirmation". A confirmed order gives "Payment for this order is
            // confirmed".
            String str = this.orderConfirmed ? "Оплата этого заказа подтверждена"
                    : this.awaitingConfirmation && order != null ? "Статус заказа: "
                            .concat(ComponentsKt.statusLabel(order.status)) : "Платёж ожидает подтверждения";

            long long1;
            // The colour follows the same order of priority as the text: success, then warning,
            // then neutral, each read inside its own keyed group.
            if (this.orderConfirmed) {
                composer2.startReplaceableGroup(478320477);
                long1 = OneUIComposeBridge.successColor(composer2);
                composer2.endGroup(false);
            } else if (this.awaitingConfirmation) {
                composer2.startReplaceableGroup(478321883);
                long1 = OneUIComposeBridge.warningColor(composer2);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceableGroup(478323103);
                long1 = OneUIComposeBridge.neutralColor(composer2);
                composer2.endGroup(false);
            }
            TextKt.Text(str, null, long1, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0,
                    262138);

            // Reached only for confirmed orders, and then dashboard and its subscription must be
            // non-null. A null current entry counts as not pending.
            if (this.orderConfirmed && Objects2
                    .equal(dashboard.subscription.current != null
                            ? dashboard.subscription.current.status
                            : null, "pending")) {
                composer2.startReplaceableGroup(1943242058);
                TextKt.Text(
                        "Доступ ещё готовится. Повторная оплата не нужна",
                        null, OneUIComposeBridge.neutralColor(composer2), 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer2, 6, 0, 262138);
                composer2.endGroup(false);
            } else {
                // An empty group is still opened in the other branch, so the group structure is
                // the same either way.
                composer2.startReplaceableGroup(1943343924);
                composer2.endGroup(false);
            }

            if (!this.awaitingConfirmation) {
                composer2.startReplaceableGroup(1943370119);
                // The button is enabled only when the card is not inactive; onClick is passed
                // through as its action.
                boolean bl = !this.isInactive;
                ContentKey orDefault = ContentKeys.BUTTON_KEY;
                ComposeUiUtils.renderPaymentButton(
                        this.onClick, null, bl, null, null, null,
                        orDefault, composer2, 805306368, 506);
            } else {
                composer2.startReplaceableGroup(1943444116);
            }

            // Closes whichever group was opened just above, the button group or the empty one.
            composer2.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
