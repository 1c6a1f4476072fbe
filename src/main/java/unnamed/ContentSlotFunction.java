/*
 * Three composable slot bodies share this class, picked by the kind each constructor sets. Kind 0
 * shows an account header with three buttons, kind 1 renders dashboardContent, and kind 2 renders
 * deviceContent. The generic fields content, slot and label hold differently typed values for each
 * kind and are cast back in d. Each branch asks composer.P whether to run, falls back to
 * composer.S() when it should not, and remembers a small lambda that is rebuilt only when its key
 * changes.
 */
package unnamed;

public final class ContentSlotFunction implements vi0 {
    public final AccountDashboard config;
    /**
     * Holds an ActionTarget for kind 0, a PendingOrder (possibly null) for kind 1 and a
     * DeviceState for kind 2.
     */
    public final Object content;
    /**
     * Holds the primary ei0 action for kind 0, the ui0 action for kind 1 and the gi0 select
     * handler for kind 2.
     */
    public final qi0 slot;
    public final AuthState state;
    /**
     * Holds the secondary ei0 action for kind 0 and the l81 selection state for kinds 1 and 2.
     */
    public final Object label;
    public final int kind;

    /**
     * Kind 1 constructor: content is the pending order, slot the action and label the selection.
     */
    public ContentSlotFunction(AccountDashboard dashboard, AuthState authState, PendingOrder pendingOrder, ui0 onAction, l81 selection) {
        this.kind = 1;
        this.config = dashboard;
        this.state = authState;
        this.content = pendingOrder;
        this.slot = onAction;
        this.label = selection;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        AccountDashboard dashboard = this.config;
        Object unit = kotlin.Unit.INSTANCE;
        mu1 empty = EmptyMarker.INSTANCE;
        Object extra = this.label;
        qi0 slotLambda = this.slot;
        AuthState authState = this.state;
        Object value = this.content;
        boolean z = false;
        switch (i) {
            case 0: {
                ActionTarget target = (ActionTarget) value;
                ei0 onPrimary = (ei0) slotLambda;
                ei0 onSecondary = (ei0) extra;
                bv scope = (bv) obj;
                ComposerAdapter composer = (ComposerAdapter) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // Bit 0 of the flags and a test on bits 0 and 4 go to composer.P. The test is
                // false only when just bit 4 of the two is set, e.g. 16 gives false, while 17 or 0
                // give true.
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    od2 textStyle = ((ThemeValues) composer.j(ThemeLocals.THEME_KEY)).title;
                    TextKt.Text("Аккаунт", null, 0L, 0L, rh0.Q, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131006);
                    TextKt.Text(dashboard.account.title, null, NetworkUtils2.secondaryColor(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // A new AccountButtonAction is built only when composer.h reports that target
                    // changed or nothing is remembered yet (EmptyMarker). It is then stored with
                    // h0; otherwise the remembered one is reused.
                    boolean h = composer.h(target);
                    Object remembered = composer.M();
                    if (h || remembered == empty) {
                        remembered = new AccountButtonAction(target, 0);
                        composer.h0(remembered);
                    }
                    jm2.v((ei0) remembered, null, false, null, null, null, ContentKeys.accountActionContent, composer, 805306368, 510);
                    // Only this button gets !authState.busy as its third argument; the other two
                    // pass false.
                    jm2.v(onPrimary, null, !authState.busy, null, null, null, ContentKeys.primaryActionContent, composer, 805306368, 506);
                    jm2.v(onSecondary, null, false, null, null, null, ContentKeys.secondaryActionContent, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                PendingOrder pendingOrder = (PendingOrder) value;
                ui0 onAction = (ui0) slotLambda;
                l81 selection = (l81) extra;
                cw0 scope = (cw0) obj;
                ComposerAdapter composer = (ComposerAdapter) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    // Treated as busy when auth is busy or an order is pending, e.g. busy false
                    // with a non-null order still gives true.
                    boolean z1 = authState.busy || pendingOrder != null;
                    boolean f = composer.f(selection);
                    Object remembered = composer.M();
                    if (f || remembered == empty) {
                        // StateLambda code 4 is remembered against the selection state; kind 2
                        // uses code 3 in the same way.
                        remembered = new StateLambda(selection, 4);
                        composer.h0(remembered);
                    }
                    ui0 onChange = (ui0) remembered;
                    ComponentsKt.dashboardContent(dashboard, z1, onAction, onChange, composer, 0);
                } else {
                    composer.S();
                }
                return unit;
            }
            default: {
                DeviceState deviceState = (DeviceState) value;
                gi0 onSelect = (gi0) slotLambda;
                l81 selection = (l81) extra;
                cw0 scope = (cw0) obj;
                ComposerAdapter composer = (ComposerAdapter) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // z is false, so this condition is the same test as in the other branches.
                if (composer.P(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    boolean busy = authState.busy;
                    SubscriptionState wallet = dashboard.wallet;
                    boolean f1 = composer.f(selection);
                    Object remembered = composer.M();
                    if (f1 || remembered == empty) {
                        remembered = new StateLambda(selection, 3);
                        composer.h0(remembered);
                    }
                    // deviceContent receives the device state, the busy flag, the dashboard's
                    // wallet, the select handler and the remembered lambda.
                    ComponentsKt.deviceContent(deviceState, busy, wallet, onSelect, (ui0) remembered, composer, 0);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 0 constructor; dashboard must be non-null because d reads dashboard.account.title.
     */
    public ContentSlotFunction(AccountDashboard dashboard, ActionTarget target, AuthState authState, ei0 onPrimary, ei0 onSecondary) {
        this.kind = 0;
        this.config = dashboard;
        this.content = target;
        this.state = authState;
        this.slot = onPrimary;
        this.label = onSecondary;
    }

    /**
     * Kind 2 constructor; d reads the dashboard's wallet.
     */
    public ContentSlotFunction(DeviceState deviceState, AuthState authState, AccountDashboard dashboard, gi0 onSelect, l81 selection) {
        this.kind = 2;
        this.content = deviceState;
        this.state = authState;
        this.config = dashboard;
        this.slot = onSelect;
        this.label = selection;
    }
}
