/*
 * Renders a subscription details panel from plan, pricing and subscription data: a "subscription
 * period" heading, a full-width button with a dropdown menu opened through $renewalEnabled, a
 * device section, an extra-slot price note, a bold total with any struck-through original price, a
 * pay button and, when the subscription has a wallet, an offer button. Every control's enabled
 * flag is the negation of $monthly. Click handlers live in the composer's remembered slots and are
 * rebuilt only when the values they capture change. Each optional block opens its own keyed group
 * in both branches, so the group structure stays balanced.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class SubscriptionDetailsContent implements TriFunction {
    public final AccountDashboard $subscription;
    public final ArrayList $items;
    public final boolean $monthly;
    public final Plan $plan;
    public final Plan $pricing;
    public final SuspendFunction2 $onPayAction;
    public final SuspendFunction2 $onOptionalAction;
    public final MutableState $detailsExpanded;
    public final int $currentDevices;
    public final int $maxDevices;
    public final int $allocatedSlots;
    public final MutableState $devicesExpanded;
    public final MutableState $renewalEnabled;

    public SubscriptionDetailsContent(int i, int i2, int i3, boolean z, MutableState mutableState, Plan appColorScheme, Plan appColorScheme2, SuspendFunction2 suspendFunction2, AccountDashboard accountDashboard, MutableState mutableState2, ArrayList arrayList, MutableState mutableState3, SuspendFunction2 suspendFunction22) {
        this.$currentDevices = i;
        this.$maxDevices = i2;
        this.$allocatedSlots = i3;
        this.$monthly = z;
        this.$devicesExpanded = mutableState;
        this.$plan = appColorScheme;
        this.$pricing = appColorScheme2;
        this.$onPayAction = suspendFunction2;
        this.$subscription = accountDashboard;
        this.$renewalEnabled = mutableState2;
        this.$items = arrayList;
        this.$detailsExpanded = mutableState3;
        this.$onOptionalAction = suspendFunction22;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Plan plan = this.$plan;
        DevicePricing devicePricing = plan.devicePricing;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // With changed bits of 16 (low bit clear, bit 4 set) the second argument is false; with 17
        // or 0 it is true. When shouldRecompose returns false, the else branch skips to the group
        // end and nothing below is emitted.
        if (composer.shouldRecompose(intValue & 1, (intValue & 0x11) != 16)) {
            TextKt.text("Срок подписки", null, 0L, 0L, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            // Layout node holding the period selector and its dropdown menu
            MeasurePolicy policy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ChainableStep modifier = Delay.materialize(composer, Modifiers.EMPTY);
            NodeFactory factory = UiNodes.CONSTRUCTOR;
            // Node emission keeps a fixed order: open the reusable node, create it while inserting
            // or reuse the existing one, apply the setters, then emit the children. The
            // endGroup(true) after the dropdown closes this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodes.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(UiNodes.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodes.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer, UiNodes.APPLY_KEY_HASH);
            NodeUpdater.set(UiNodes.SET_MODIFIER, composer, modifier);
            boolean monthly = this.$monthly;
            boolean enabled = !monthly;
            FillElement fillWidth = Sizing.FILL_MAX_WIDTH;
            Object onToggle = composer.rememberedValue();
            MutableState renewal = this.$renewalEnabled;
            EmptyValue empty = Remembered.EMPTY;
            // This handler is created only on first composition and reused afterwards, because no
            // input is compared here; the pay and offer handlers below are rebuilt when their
            // captured values change.
            if (onToggle == empty) {
                onToggle = new StateActions(renewal, 14);
                composer.updateRemembered(onToggle);
            }
            Widgets.button((Supplier2) onToggle, fillWidth, enabled, null, null, null, null, ComposableLambdas.remember(-841861846, new ComposableSlot(11, plan), composer), composer, 805306422, 504);
            // The dropdown is shown while $renewalEnabled holds true. The same state is captured
            // by the toggle, the dismiss handler and the menu content.
            boolean expanded = (Boolean) renewal.getValue();
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new StateActions(renewal, 23);
                composer.updateRemembered(onDismiss);
            }
            Menus.dropdownMenu(expanded, (Supplier2) onDismiss, null, 0L, null, null, null, 0L, 0.0F, ComposableLambdas.remember(18944989, new MenuContent(this.$items, this.$detailsExpanded, renewal, 1), composer), composer, 48);
            composer.endGroup(true);
            int legendAtlas = this.$currentDevices;
            int subdomainType = this.$maxDevices;
            int scaleEntries = this.$allocatedSlots;
            // An interactive device section appears only when the current device count exceeds the
            // maximum; otherwise plain text is shown. With 3 current and 5 max, the text reads
            // "Devices · " followed by $allocatedSlots.
            if (legendAtlas > subdomainType) {
                composer.startGroup(1573657447);
                MutableState devices = this.$devicesExpanded;
                boolean arrayDiagramsStringCodec = composer.changedInstance(devices);
                Object it = composer.rememberedValue();
                // The setter is rebuilt whenever a different $devicesExpanded instance arrives,
                // not only on first composition.
                if (arrayDiagramsStringCodec || it == empty) {
                    it = new StateSetters(devices, 18);
                    composer.updateRemembered(it);
                }
                ComponentsKt.deviceSection("Устройства", scaleEntries, subdomainType, legendAtlas, enabled, (SuspendFunction1) it, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startGroup(1573766753);
                TextKt.text("Устройства · " + scaleEntries, null, ContentColors.contentColor(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.endGroup(false);
            }
            // The note appears only for a positive per-slot cost. For count 3 and cost 19900 it
            // reads "3 slots included. Additional slot — " plus formatPrice of 19900 in the plan's
            // currency, then " for the whole term." A cost of 0 emits an empty group.
            if (devicePricing.cost > 0L) {
                composer.startGroup(1573911647);
                int count = devicePricing.count;
                long cost = devicePricing.cost;
                TextKt.text("Включено " + count + " места. Дополнительное место — " + ComponentsKt.formatPrice(plan.currency, cost) + " за весь срок.", null, ContentColors.contentColor(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(CompositionLocals.TYPOGRAPHY)).contentStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startGroup(1574235504);
                composer.endGroup(false);
            }
            Widgets.divider(null, 0.0F, ColorUtils.withAlpha(0.1F, ContentColors.dividerColor(composer)), composer, 0);
            composer.startGroup(628804546);
            // The total is built as styled text: the "Total" label and the current price, then
            // optionally the original price under a strike-through span.
            StyledTextBuilder appState = new StyledTextBuilder();
            StringBuilder builder = appState.text;
            builder.append("Итого ");
            Plan pricing = this.$pricing;
            long price = pricing.priceMinor;
            String currency = pricing.currency;
            long oldPrice = pricing.originalPriceMinor;
            builder.append(ComponentsKt.formatPrice(currency, price));
            // The original price is added only when the current price is positive and lower. 29900
            // against 39900 shows both prices, while equal prices or a zero price show only the
            // current one.
            if (price > 0L && oldPrice > price) {
                composer.startGroup(-258308355);
                builder.append("  ");
                // Old price is shown struck through after the current one
                SpanStyle style = new SpanStyle(ContentColors.primaryColor(composer), 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.LINE_THROUGH, null, 61438);
                // The span starts at the builder length after the two spaces, so only the original
                // price is struck through.
                StyleRange range = new StyleRange(style, builder.length(), 0, 12);
                ArrayList spans = appState.spans;
                spans.add(range);
                appState.openSpans.add(range);
                int index = spans.size() - 1;
                // pop runs in finally with this span's index, so it is called even if formatPrice
                // throws.
                try {
                    builder.append(ComponentsKt.formatPrice(currency, oldPrice));
                } finally {
                    appState.pop(index);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(-258105584);
                composer.endGroup(false);
            }
            StyledText appState2 = appState.build();
            composer.endGroup(false);
            TextStyle totalStyle = ((ThemeValues) composer.consume(CompositionLocals.TYPOGRAPHY)).renderer;
            TextKt.annotatedText(appState2, null, 0L, 0L, FontWeight.BOLD, 0L, 0L, 0, false, 0, 0, null, null, totalStyle, composer, 1572864);
            // The label and the total use $pricing's price and currency, while the pay handler
            // below captures $plan.
            String payLabel = Strings.concat("Оплатить ", ComponentsKt.formatPrice(currency, price));
            SuspendFunction2 onPay = this.$onPayAction;
            // The non-short-circuit | makes every changed call run on each pass. The handler is
            // rebuilt if the pay callback, $plan or $allocatedSlots changed.
            boolean payChanged = composer.changedInstance(onPay) | composer.changedInstance(plan) | composer.changed(scaleEntries);
            Object onPayClick = composer.rememberedValue();
            if (payChanged || onPayClick == empty) {
                onPayClick = new PlanAction(onPay, plan, scaleEntries, 0);
                composer.updateRemembered(onPayClick);
            }
            ComponentsKt.primaryButton(payLabel, enabled, (Supplier2) onPayClick, composer, 0);
            // The offer button appears only when the subscription's wallet is non-null. Its
            // handler pairs $onOptionalAction with $pricing and the slot count, using PlanAction
            // variant 1 where the pay button uses 0.
            SubscriptionState offer = this.$subscription.wallet;
            if (offer == null) {
                composer.startGroup(1574637914);
                composer.endGroup(false);
            } else {
                composer.startGroup(1574637915);
                long offerPrice = pricing.priceMinor;
                SuspendFunction2 onOptional = this.$onOptionalAction;
                boolean optionalChanged = composer.changedInstance(onOptional) | composer.changedInstance(pricing) | composer.changed(scaleEntries);
                Object onOptionalClick = composer.rememberedValue();
                if (optionalChanged || onOptionalClick == empty) {
                    onOptionalClick = new PlanAction(onOptional, pricing, scaleEntries, 1);
                    composer.updateRemembered(onOptionalClick);
                }
                ComponentsKt.offerButton(offer, offerPrice, monthly, (Supplier2) onOptionalClick, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
