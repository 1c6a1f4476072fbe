/*
 * Builds the device setup section: a header button bound to onDismiss, then either the
 * first-device flow or a short account note. In the first-device flow, hasFreeSlot and
 * isLimitReached choose a hint, and hasFreeSlot also gates the profile section. A remembered
 * ProfileAction drives the create-profile button. A row then gets one login button per TargetKind
 * entry, each calling onLogin with its kind. Each branch opens a group under its own fixed key,
 * and every startGroup is paired with an endGroup, so the composer can match content between
 * recompositions.
 */
package unnamed;

public final class DeviceSetupContent implements TriFunction {
    public final Callback onDismiss;
    public final boolean isFirstDevice;
    public final boolean hasFreeSlot;
    public final Callback onAddDevice;
    public final boolean isLimitReached;
    public final String accountName;
    public final boolean isManaged;
    public final Callback onManageDevice;
    public final ProfileModel profileState;
    public final ArgCallback onLogin;

    public DeviceSetupContent(Callback onDismiss, boolean isFirstDevice, boolean hasFreeSlot, Callback onAddDevice, boolean isLimitReached, String accountName, boolean isManaged, Callback onManageDevice, ProfileModel profileState, ArgCallback onLogin) {
        this.onDismiss = onDismiss;
        this.isFirstDevice = isFirstDevice;
        this.hasFreeSlot = hasFreeSlot;
        this.onAddDevice = onAddDevice;
        this.isLimitReached = isLimitReached;
        this.accountName = accountName;
        this.isManaged = isManaged;
        this.onManageDevice = onManageDevice;
        this.profileState = profileState;
        this.onLogin = onLogin;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object flagsArg) {
        ComposeScope scope = (ComposeScope) scopeArg;
        Composer2 composer = (Composer2) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
            RootStep root = StepRoots.root;
            // The header content is wrapped under a fixed key and captures isFirstDevice.
            ContentKey header = ContentKeys.wrap(1908254815, new HeaderContent(2, this.isFirstDevice), composer);
            ComposeUiUtils.button(this.onDismiss, root, false, null, null, null, null, header, composer, 805306416, 508);
            String name = this.accountName;
            if (this.isFirstDevice) {
                composer.startGroup(331592575);
                boolean hasSlot = this.hasFreeSlot;
                boolean limitReached = this.isLimitReached;
                // A missing free slot is checked first, so with hasFreeSlot false the limit hint
                // is never shown, even if isLimitReached is true.
                if (!hasSlot) {
                    composer.startGroup(331585755);
                    TextKt.Text("\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u0430\u043a\u0442\u0438\u0432\u0438\u0440\u0443\u0439\u0442\u0435 \u0434\u043e\u0441\u0442\u0443\u043f \u0432 \u0440\u0430\u0437\u0434\u0435\u043b\u0435 \u00ab\u041e\u0431\u0437\u043e\u0440\u00bb",
                            null, ChannelBridge.mutedColor(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    ContentKey keyWhite = ContentKeys.activateContent;
                    // This button only forwards to onAddDevice; it is rendered only when no slot
                    // is free.
                    ComposeUiUtils.outlinedButton(this.onAddDevice, null, false, null, null, null, keyWhite, composer, 805306368, 510);
                    composer.endGroup(false);
                } else if (limitReached) {
                    composer.startGroup(331784465);
                    TextKt.Text("\u0412\u0441\u0435 \u043c\u0435\u0441\u0442\u0430 \u0437\u0430\u043d\u044f\u0442\u044b. \u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u0441\u0442\u0430\u0440\u043e\u0435 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e \u0438\u043b\u0438 \u0443\u0432\u0435\u043b\u0438\u0447\u044c\u0442\u0435 \u043b\u0438\u043c\u0438\u0442",
                            null, ChannelBridge.mutedColor(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    composer.endGroup(false);
                } else {
                    // An empty group under its own key keeps this case apart from the two hint
                    // cases.
                    composer.startGroup(331911317);
                    composer.endGroup(false);
                }
                TextKt.Text("Android", null, 0L, 0L, rh0.P, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                boolean managed = this.isManaged;
                // Both arms open a group with a different key and share the endGroup that follows.
                if (hasSlot) {
                    composer.startGroup(426351592);
                    ComponentsKt.profileSection(name, limitReached, managed, this.onManageDevice, composer, 0);
                } else {
                    composer.startGroup(332054165);
                }
                composer.endGroup(false);
                ProfileModel profile = this.profileState;
                // The ProfileAction is rebuilt only when profileState changed or the slot is
                // empty, so the button keeps the same callback between passes.
                boolean changed = composer.changed(profile);
                Object next = composer.rememberedValue();
                mu1 empty = ComposerCommon.EMPTY;
                if (changed || next == empty) {
                    next = new ProfileAction(profile, 1);
                    composer.updateRememberedValue(next);
                }
                ComposeUiUtils.outlinedButton((Callback) next, null, false, null, null, null, ContentKeys.createProfileContent, composer, 805306368, 510);
                ComposeUiUtils.divider(null, 0.0f, ColorMath.withAlpha(0.1f, ChannelBridge.dividerColor(composer)), composer, 0);
                TextKt.Text("\u0414\u043b\u044f iPhone \u0438\u043b\u0438 \u043a\u043e\u043c\u043f\u044c\u044e\u0442\u0435\u0440\u0430 \u0441\u043e\u0437\u0434\u0430\u0439\u0442\u0435 \u043f\u0440\u043e\u0444\u0438\u043b\u044c, \u0437\u0430\u0442\u0435\u043c \u0441\u043a\u043e\u043f\u0438\u0440\u0443\u0439\u0442\u0435 \u0441\u0441\u044b\u043b\u043a\u0443 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438",
                        null, ChannelBridge.mutedColor(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                // A row with spacing 8 and centre alignment, built the same way as the header's
                // node.
                LayoutPolicy state = RowLayouts.policy(new Spacing(8.0f, new df(0)), AppState.centerAlignment, composer, 6);
                int hashCode = Long.hashCode(composer.keyHash);
                LocalMap locals = composer.currentLocals();
                ChainableStep modifier = CharUtils.resolve(composer, LayoutSteps.standard);
                LayoutNodes.companion.getClass();
                NodeFactory factory = NodeOps.factory;
                composer.startNode();
                // On first composition the row node is created; otherwise the existing one is
                // reused.
                if (composer.isInserting) {
                    composer.createNode(factory);
                } else {
                    composer.reuseNode();
                }
                NodeWriter.write(NodeOps.policySetter, composer, state);
                NodeWriter.write(NodeOps.localsSetter, composer, locals);
                Integer integer = hashCode;
                NodeWriter.write(NodeOps.keyHashSetter, composer, integer);
                NodeWriter.writeKeyHash(composer, NodeOps.keyHashUpdater);
                NodeWriter.write(NodeOps.modifierSetter, composer, modifier);
                composer.startGroup(-1181591848);
                // Each entry has weight 1, so with n entries every button takes 1/n of the row
                // width.
                for (TargetKind kind : (Iterable<TargetKind>) TargetKind.entries) {
                    // The enabled value does not depend on the kind. For example, hasSlot true,
                    // limitReached false and managed true gives disabled buttons.
                    boolean enabled = hasSlot && !limitReached && !managed;
                    Weight weight = new Weight(1.0f, true);
                    ArgCallback callback = this.onLogin;
                    // The SelectAction is remembered per button and rebuilt when the onLogin
                    // instance or the kind's ordinal changes.
                    boolean dirty = composer.changedInstance(callback) | composer.changedInt(kind.ordinal());
                    Object next2 = composer.rememberedValue();
                    if (dirty || next2 == empty) {
                        next2 = new SelectAction(1, callback, kind);
                        composer.updateRememberedValue(next2);
                    }
                    ComposeUiUtils.button((Callback) next2, weight, enabled, null, null, null, null, ContentKeys.wrap(1993424963, new OptionLabel(8, kind), composer), composer, 805306368, 504);
                }
                // These close, in order, the loop group, the row node (true) and the first-device
                // group.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (!StringHelpers.isBlank(name)) {
                composer.startGroup(332855577);
                TextKt.Text("\u042d\u0442\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e \u043f\u0440\u0438\u0432\u044f\u0437\u0430\u043d\u043e \u043a \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0443",
                        null, ChannelBridge.accentColor(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                composer.endGroup(false);
            } else {
                composer.startGroup(332943989);
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
