/*
 * Renders a connection status screen through a Compose-style composer: a padded full-size column
 * holds a scrollable header column and, below it, a weighted box with the main connection button.
 * The header column stacks a row of three icon buttons, a status line whose color follows the
 * connection flags, optional config rows, and, unless idle, text buttons and a split-tunnel label.
 * All inputs come from constructor fields, so invoke reads only this state and the composer. Each
 * node opened with startReusableNode is closed by a matching end(true), and each conditional
 * branch opens its own keyed replace group.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * All fields are final, so showing different content needs a new instance.
 */
public final class ConnectionStatusContent implements SuspendFunction2 {
    public final String label;
    public final ConnectionState status;
    public final boolean isConnecting;
    public final boolean isReconnecting;
    public final boolean isWaiting;
    public final String statusText;
    public final boolean showIcon;
    public final Supplier2 icon;
    public final boolean showConfig;
    public final boolean compact;
    public final WhiteZiaSettings settings;
    public final boolean animate;
    public final boolean loadingVisible;
    public final SuspendFunction1 onAction;
    public final boolean expandable;
    public final SuspendFunction1 onSecondary;
    public final SuspendFunction1 onDetails;
    public final boolean isIdle;
    public final boolean isLocked;
    public final Supplier2 primaryButton;
    public final Supplier2 secondaryButton;
    public final Supplier2 leadingIcon;
    public final Supplier2 trailingIcon;
    public final Supplier2 closeIcon;
    public final boolean hasBadge;
    public final boolean hasWarning;
    public final boolean hasNetwork;
    public final boolean connected;
    public final boolean showRetry;
    public final boolean showDetails;
    public final boolean hasHint;
    public final boolean showCancel;
    public final Supplier2 footer;

    public ConnectionStatusContent(String label, ConnectionState status, boolean isConnecting, boolean isReconnecting, boolean isWaiting, String statusText, boolean showIcon, Supplier2 icon, boolean showConfig, boolean compact, WhiteZiaSettings settings, boolean animate, boolean loadingVisible, SuspendFunction1 onAction, boolean expandable, SuspendFunction1 onSecondary, SuspendFunction1 onDetails, boolean isIdle, boolean isLocked, Supplier2 primaryButton, Supplier2 secondaryButton, Supplier2 leadingIcon, Supplier2 trailingIcon, Supplier2 closeIcon, boolean hasBadge, boolean hasWarning, boolean hasNetwork, boolean connected, boolean showRetry, boolean showDetails, boolean hasHint, boolean showCancel, Supplier2 footer) {
        this.label = label;
        this.status = status;
        this.isConnecting = isConnecting;
        this.isReconnecting = isReconnecting;
        this.isWaiting = isWaiting;
        this.statusText = statusText;
        this.showIcon = showIcon;
        this.icon = icon;
        this.showConfig = showConfig;
        this.compact = compact;
        this.settings = settings;
        this.animate = animate;
        this.loadingVisible = loadingVisible;
        this.onAction = onAction;
        this.expandable = expandable;
        this.onSecondary = onSecondary;
        this.onDetails = onDetails;
        this.isIdle = isIdle;
        this.isLocked = isLocked;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.closeIcon = closeIcon;
        this.hasBadge = hasBadge;
        this.hasWarning = hasWarning;
        this.hasNetwork = hasNetwork;
        this.connected = connected;
        this.showRetry = showRetry;
        this.showDetails = showDetails;
        this.hasHint = hasHint;
        this.showCancel = showCancel;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed decide whether to run: a value of 2 there marks the call as
        // skippable, and when shouldExecute returns false the body is bypassed through
        // skipToGroupEnd.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier outerModifier = ColorAndLayoutUtils.padding(MathUtils.withInsets(SizeModifiers.FILL_SIZE), 20.0f, 24.0f);
            VerticalArrangement top = Arrangements.TOP;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.COLUMN_HORIZONTAL, composerImpl, 6);
            // The composite key hash is read before the node opens and is stored on it through the
            // key hash setter below.
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            UiModifier outerMaterialized = Delay.materializeModifier(composerImpl, outerModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Node pattern repeated below: open a reusable node, create it when the composer is
            // inserting or reuse the existing one otherwise, then set measure policy, locals, key
            // hash, hook and modifier in that order before emitting children.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composerImpl, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composerImpl, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composerImpl, keyHashValue);
            NodeHook nodeHook = NodeSetters.NODE_HOOK;
            NodeUpdater.applyHook(composerImpl, nodeHook);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composerImpl, outerMaterialized);
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The header column scrolls with the state from rememberScroll, so its content can
            // exceed the available height.
            UiModifier headerModifier = SliderFactory.scrollable(fillWidth, SliderFactory.rememberScroll(composerImpl));
            ColumnPolicy headerPolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.HEADER_HORIZONTAL, composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            UiModifier headerMaterialized = Delay.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composerImpl, headerPolicy);
            NodeUpdater.set(setLocals, composerImpl, headerLocals);
            // KeyHashHelper.update takes the key hash, setter and hook together, covering the two
            // separate calls made for the outer node.
            KeyHashHelper.update(headerKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
            NodeUpdater.set(setModifier, composerImpl, headerMaterialized);
            VerticalAlignment rowAlignment = Alignments.ROW_VERTICAL;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, rowAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = Delay.materializeModifier(composerImpl, fillWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composerImpl, rowPolicy);
            NodeUpdater.set(setLocals, composerImpl, rowLocals);
            KeyHashHelper.update(rowKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
            NodeUpdater.set(setModifier, composerImpl, rowMaterialized);
            // The weighted spacer takes the row's free width, so the icon row emitted after it
            // sits at the row's end.
            ContentKeys.weightSpacer(new WeightModifier(1.0f, true), composerImpl, 0);
            RowPolicy iconRowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(2.0f, new ArrangementAlignment(0)), rowAlignment, composerImpl, 54);
            int iconRowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap iconRowLocals = composerImpl.getCurrentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier iconRowMaterialized = Delay.materializeModifier(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composerImpl, iconRowPolicy);
            NodeUpdater.set(setLocals, composerImpl, iconRowLocals);
            KeyHashHelper.update(iconRowKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
            NodeUpdater.set(setModifier, composerImpl, iconRowMaterialized);
            UiModifier firstIconModifier = SizeModifiers.size(base, 40.0f);
            ContentKey firstIcon = ComposeUiUtils.FIRST_ICON;
            // The leading and trailing icon buttons pass false in the third argument, while the
            // close icon passes !isIdle there, so only the close icon varies with the idle flag.
            Delay.iconButton(this.leadingIcon, firstIconModifier, false, null, null, firstIcon, composerImpl, 1572912, 60);
            UiModifier secondIconModifier = SizeModifiers.size(base, 40.0f);
            ContentKey secondIcon = ComposeUiUtils.SECOND_ICON;
            Delay.iconButton(this.trailingIcon, secondIconModifier, false, null, null, secondIcon, composerImpl, 1572912, 60);
            UiModifier thirdIconModifier = SizeModifiers.size(base, 40.0f);
            boolean isIdle = this.isIdle;
            ContentKey thirdIcon = ComposeUiUtils.THIRD_ICON;
            Delay.iconButton(this.closeIcon, thirdIconModifier, !isIdle, null, null, thirdIcon, composerImpl, 1572912, 56);
            // These two ends close the icon row and then the header row, returning to the header
            // column.
            composerImpl.end(true);
            composerImpl.end(true);
            Checks.spacer(composerImpl, SizeModifiers.height(base, 28.0f));
            Renderer renderer = new Renderer(0L, Ranges.sp(12), FontWeight.MEDIUM, Ranges.sp(0), 0, 0L, 16777081);
            String str = this.label;
            ConnectionState connectionState = this.status;
            boolean connecting = this.isConnecting;
            boolean reconnecting = this.isReconnecting;
            String str2 = this.statusText;
            long statusColor;
            // Status color takes the first match: a non-null label gives the alert color, then
            // CONNECTED, connecting, reconnecting and waiting, then a statusText equal to the
            // fixed literal gives the connected color, otherwise secondary text. Example: label
            // null, status not CONNECTED, connecting false, reconnecting true gives the
            // reconnecting color. Each branch uses its own replace group key so the composer can
            // tell the branches apart.
            if (str != null) {
                composerImpl.startReplaceGroup(1311052654);
                statusColor = ThemeColors.alertColor(composerImpl);
                composerImpl.end(false);
            } else if (connectionState == ConnectionState.CONNECTED) {
                composerImpl.startReplaceGroup(1311055472);
                statusColor = ThemeColors.connectedColor(composerImpl);
                composerImpl.end(false);
            } else if (connecting) {
                composerImpl.startReplaceGroup(1311057549);
                statusColor = ThemeColors.activeColor(composerImpl);
                composerImpl.end(false);
            } else if (reconnecting) {
                composerImpl.startReplaceGroup(1311059316);
                statusColor = ThemeColors.reconnectingColor(composerImpl);
                composerImpl.end(false);
            } else if (this.isWaiting) {
                composerImpl.startReplaceGroup(1311061229);
                statusColor = ThemeColors.activeColor(composerImpl);
                composerImpl.end(false);
            } else if (str2.equals("Готово к подключению")) {
                composerImpl.startReplaceGroup(1311063696);
                statusColor = ThemeColors.connectedColor(composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1311065234);
                statusColor = ThemeColors.secondaryText(composerImpl);
                composerImpl.end(false);
            }
            TextKt.text(str2, fillWidth, statusColor, 0L, null, 0L, new TextAlignment(3), 0L, 2, false, 4, 0, renderer, composerImpl, 48, 24960, 109560);
            // The outlined button shows only while not connecting; the empty group in the else
            // branch keeps the group structure the same on both paths.
            if (this.showIcon && !connecting) {
                composerImpl.startReplaceGroup(1988531701);
                Checks.spacer(composerImpl, SizeModifiers.height(base, 16.0f));
                ContentKey outlinedContent = ComposeUiUtils.OUTLINED_CONTENT;
                ComposeUiUtils.outlinedButton(this.icon, fillWidth, false, null, null, null, null, outlinedContent, composerImpl, 805306416, 508);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1988881505);
                composerImpl.end(false);
            }
            boolean showConfig = this.showConfig;
            WhiteZiaSettings appSettings = this.settings;
            if (showConfig && !connecting) {
                composerImpl.startReplaceGroup(1988985727);
                Checks.spacer(composerImpl, SizeModifiers.height(base, 18.0f));
                // hasProfile feeds the first option row, and hasUri, true when xrayUri is not
                // blank, feeds the second.
                boolean hasProfile = appSettings.qwdttProfile != null;
                SuspendFunction1 actionCallback = this.onAction;
                // The toggle is rebuilt only when the onAction instance or compact changed, or
                // nothing was remembered yet (EMPTY); otherwise the remembered toggle is reused,
                // so the callback object stays the same across recompositions.
                boolean actionChanged = composerImpl.changedInstance(actionCallback);
                boolean isCompact = this.compact;
                boolean actionInvalid = actionChanged | composerImpl.changed(isCompact);
                Object actionToggle = composerImpl.rememberedValue();
                EmptyMarker empty = ComposerDefaults.EMPTY;
                if (actionInvalid || actionToggle == empty) {
                    actionToggle = new ToggleCallback(actionCallback, isCompact, 2);
                    composerImpl.updateRememberedValue(actionToggle);
                }
                Supplier2 onToggle = (Supplier2) actionToggle;
                boolean isAnimated = this.animate;
                ContentKeys.profileOption(isCompact, hasProfile, isAnimated, this.loadingVisible, onToggle, composerImpl, 0);
                Checks.spacer(composerImpl, SizeModifiers.height(base, 10.0f));
                boolean hasUri = !StringHelpers.isBlank(appSettings.xrayUri);
                SuspendFunction1 secondaryCallback = this.onSecondary;
                boolean secondaryChanged = composerImpl.changedInstance(secondaryCallback);
                boolean isExpandable = this.expandable;
                boolean secondaryInvalid = secondaryChanged | composerImpl.changed(isExpandable);
                // Remembered values are read slot by slot in call order, so this read and the
                // others in this branch must keep their sequence; this one is keyed on onSecondary
                // and expandable.
                Object secondaryToggle = composerImpl.rememberedValue();
                if (secondaryInvalid || secondaryToggle == empty) {
                    secondaryToggle = new ToggleCallback(secondaryCallback, isExpandable, 3);
                    composerImpl.updateRememberedValue(secondaryToggle);
                }
                ContentKeys.uriOption(isExpandable, isAnimated, hasUri, (Supplier2) secondaryToggle, composerImpl, 0);
                // This inner group is closed first, then the group opened for the config branch.
                composerImpl.startReplaceGroup(1989850069);
                Checks.spacer(composerImpl, SizeModifiers.height(base, 10.0f));
                // Mode is active only when transportMode exactly equals that fixed literal and
                // compact is off.
                boolean modeMatches = Objects2.areEqual(appSettings.transportMode, "qwdtt") && !isCompact;
                boolean profileSet = appSettings.qwdttProfile != null;
                SuspendFunction1 detailsCallback = this.onDetails;
                // The details action depends on three inputs, so a change to the callback, the
                // settings object or compact rebuilds it.
                boolean detailsInvalid = composerImpl.changedInstance(detailsCallback) | composerImpl.changed(appSettings) | composerImpl.changed(isCompact);
                Object detailsAction = composerImpl.rememberedValue();
                if (detailsInvalid || detailsAction == empty) {
                    detailsAction = new SettingsCallback(1, detailsCallback, appSettings, isCompact);
                    composerImpl.updateRememberedValue(detailsAction);
                }
                ContentKeys.modeOption(modeMatches, isAnimated, profileSet, (Supplier2) detailsAction, composerImpl, 0);
                composerImpl.end(false);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1990402241);
                composerImpl.end(false);
            }
            // isIdle is the local copied earlier for the close icon; the whole button block is
            // skipped while idle.
            if (!isIdle) {
                composerImpl.startReplaceGroup(1990489258);
                // A locked state hides only the primary button; the secondary button below still
                // shows.
                if (!this.isLocked) {
                    composerImpl.startReplaceGroup(1990511981);
                    ContentKey primaryContent = ComposeUiUtils.PRIMARY_CONTENT;
                    ComposeUiUtils.textButton(this.primaryButton, null, false, null, null, null, primaryContent, composerImpl, 805306368, 510);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1990900225);
                    composerImpl.end(false);
                }
                ContentKey secondaryContent = ComposeUiUtils.SECONDARY_CONTENT;
                ComposeUiUtils.textButton(this.secondaryButton, null, false, null, null, null, secondaryContent, composerImpl, 805306368, 510);
                // A split-tunnel label appears for any splitTunnelMode other than "off".
                if (!Objects2.areEqual(appSettings.splitTunnelMode, "off")) {
                    composerImpl.startReplaceGroup(1991337542);
                    List options = PickerOptions.FILTER_MODES;
                    String str3 = appSettings.splitTunnelMode;
                    // Linear search for the first option whose value equals splitTunnelMode; match
                    // stays null when none does, and the fallback literal is shown instead.
                    // Example: a mode value absent from FILTER_MODES yields the fallback text.
                    Iterator it = PickerOptions.FILTER_MODES.iterator();
                    Object match;
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        } else {
                            match = it.next();
                            if (((LabeledOption) match).value.equals(str3)) {
                                break;
                            }
                        }
                    }
                    LabeledOption option = (LabeledOption) match;
                    String str4 = option != null ? option.label : "Все приложения";
                    long descriptionColor = ThemeColors.secondaryText(composerImpl);
                    Renderer renderer2 = ((ThemeValues) composerImpl.consume(CompositionLocals.TYPOGRAPHY)).bodySmall;
                    TextKt.text(str4, null, descriptionColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, renderer2, composerImpl, 0, 0, 130042);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1991662081);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1991679937);
                composerImpl.end(false);
            }
            // Closes the header column; the box that follows is its sibling inside the outer
            // column.
            composerImpl.end(true);
            // Weight 1 with fill width lets the box take the space left below the header column,
            // with its content centered.
            UiModifier boxModifier = SizeModifiers.FILL_WIDTH.then(new WeightModifier(1.0f, true));
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            UiModifier boxMaterialized = Delay.materializeModifier(composerImpl, boxModifier);
            NodeConstructor boxConstructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(boxConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composerImpl, boxPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composerImpl, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composerImpl, boxKeyHashValue);
            NodeUpdater.applyHook(composerImpl, NodeSetters.NODE_HOOK);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composerImpl, boxMaterialized);
            // Flags are folded for connectionButton: showWarning is hasBadge or hasWarning,
            // networkOnly is hasNetwork and not connected, and hintOrConnected is hasHint or
            // connected. Example: hasNetwork true, connected false and hasHint false give
            // networkOnly true and hintOrConnected false.
            boolean showWarning = this.hasBadge || this.hasWarning;
            boolean hasLabel = str != null;
            boolean networkAvailable = this.hasNetwork;
            boolean isConnected = this.connected;
            boolean networkOnly = networkAvailable && !isConnected;
            boolean hintOrConnected;
            if (!this.hasHint && !isConnected) {
                hintOrConnected = false;
            } else {
                hintOrConnected = true;
            }
            ContentKeys.connectionButton(connectionState, showWarning, hasLabel, networkOnly, this.showRetry, reconnecting, this.showDetails, hintOrConnected, this.showCancel, this.footer, composerImpl, 0);
            // Close the box, then the outer column.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
