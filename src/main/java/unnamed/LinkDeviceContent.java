/*
 * Composable content for one linked-device row. It lays out an outer node holding a weighted
 * column with the device title and a status summary. Next comes a box with a menu button that
 * toggles an expanded state and opens a dropdown. Then comes either a copy-link button, a
 * preparing notice with a retry button, or nothing. Each node follows the same order: startNode,
 * create or reuse, then set providers, local map, compound hash and modifier. The three startNode
 * calls are closed by three endGroup(true) calls. Callbacks are kept in composer slots and rebuilt
 * only when their captured value changes.
 */
package unnamed;

import kotlin.Unit;

public final class LinkDeviceContent implements TriFunction {

    public final boolean busy;
    public final BindingResult link;
    public final boolean showDevice;
    public final SuspendFunction1 onCopy;
    public final Supplier2 onRetry;
    public final MutableState expanded;
    public final MutableState rotate;
    public final MutableState disable;
    public final boolean copyable;

    public LinkDeviceContent(boolean copyable, boolean busy, SuspendFunction1 onCopy, BindingResult linkInfo, Supplier2 onRetry, boolean showDevice,
    MutableState expanded, MutableState rotate, MutableState disable) {
        super();
        this.copyable = copyable;
        this.busy = busy;
        this.onCopy = onCopy;
        this.link = linkInfo;
        this.onRetry = onRetry;
        this.showDevice = showDevice;
        this.expanded = expanded;
        this.rotate = rotate;
        this.disable = disable;
    }

    public final Object apply(Object obj, Object comp, Object int2) {
        SizeModifiers m = (SizeModifiers)obj;
        Composer composer = (Composer)comp;
        int n = (Integer)int2;
        m.getClass();

        // The row is composed when shouldSkip returns true; otherwise skipToGroupEnd keeps the
        // earlier output. Its arguments are bit 0 of n and whether n & 0x11 differs from 16, e.g.
        // n = 16 gives 0 and false, n = 17 gives 1 and true.
        if (composer.shouldSkip(n & 1, (n & 0x11) != 16)) {
            ThemeToken theme = AppState.THEME;
            ProvidedValues providers =  CompositionProviders.provide(AppScope.defaults, theme, composer, 0x30);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap map =  composer.currentCompositionLocalMap();
            ModifierCompanion m0 = ModifierCompanion.INSTANCE;
            ChainableStep modifier = CharUtils.materialize(composer, m0);
            NodeApplierHolder.INSTANCE.getClass();

            NodeConstructor ctr = ComposeNodes.CONSTRUCTOR;
            // Outer node; it is closed by the last of the endGroup(true) calls.
            composer.startNode();
            
            // A node is created only while inserting new content; during recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(ctr);
            } else {
                composer.useNode();
            }

            Setter setProviders = ComposeNodes.SET_PROVIDERS;
            NodeWriter.set(setProviders, composer, providers);

            Setter setLocalMap = ComposeNodes.SET_LOCAL_MAP;
            NodeWriter.set(setLocalMap, composer, map);

            Integer boxedHash = hash;
            Setter setHash = ComposeNodes.SET_HASH;
            NodeWriter.set(setHash, composer, boxedHash);
            NodeCallback initBlock = ComposeNodes.INIT_BLOCK;
            NodeWriter.apply(composer, initBlock);
            Setter setModifier = ComposeNodes.SET_MODIFIER;
            NodeWriter.set(setModifier, composer, modifier);

            // Inner node for the two texts, weighted 1 with fill true; it is closed by the
            // endGroup(true) right after the summary text.
            Weight helper = new Weight(1f, true);
            Animatable anim = AnimationSupport.animate(new SpacingSpec(4f, new df(0)), AppState.ANIMATION_KEY, composer, 0x6);
            int hash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap map1 = composer.currentCompositionLocalMap();
            ChainableStep modifier1 = CharUtils.materialize(composer, helper);

            composer.startNode();

            if (composer.inserting) {
                composer.createNode(ctr);
            }
            else {
                composer.useNode();
            }

            NodeWriter.set(setProviders, composer, anim);
            NodeWriter.set(setLocalMap, composer, map1);
            StringUtils.updateCompoundHash(hash1, composer, setHash, composer, initBlock);
            NodeWriter.set(setModifier, composer, modifier1);

            BindingResult info = link;
            String deviceName = info.deviceName;
            String status = info.status;

            TextKt.Text(deviceName, null, 0L, 0L, FontWeights.TITLE, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);

            // Summary joins a source label chosen by Objects2.isNotNull(info) with the status
            // label, using a middle dot between parts. When showDevice is set, a this-device
            // marker is appended.
            String summary = (Objects2.isNotNull(info) ? "Подписка по ссылке" : "Android")
                    + " · " + ComponentsKt.statusLabel(status)
                    + (showDevice ? " · Это устройство" : "");

            long color;
            // Status active takes the primary color and any other status the secondary; each
            // branch opens its own keyed group, and one endGroup closes whichever opened.
            if (status.equals("active")) {
                composer.startGroup(1806362675);
                color = ChannelBridge.primaryColor(composer);
            }
            else {
                composer.startGroup(1806363349);
                color = ChannelBridge.secondaryColor(composer);
            }
            composer.endGroup(false);

            TextKt.Text(summary, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            composer.endGroup(true);

            // Box node for the menu button and dropdown; it is closed by the first of the two
            // consecutive endGroup(true) calls.
            MeasurePolicy policy = BoxMeasurePolicy.forAlignment(AppState.LOCAL_KEY, false);

            int hashD = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap =  composer.currentCompositionLocalMap();
            ChainableStep step = CharUtils.materialize(composer, m0);
            
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(ctr);
            }
            else {
                composer.useNode();
            }

            NodeWriter.set(setProviders, composer, policy);
            NodeWriter.set(setLocalMap, composer, localMap);
            StringUtils.updateCompoundHash(hashD, composer, setHash, composer, initBlock);
            NodeWriter.set(setModifier, composer, step);

            // Both the menu button and the action buttons are disabled while busy.
            boolean isEnable = !busy;
            MutableState state = expanded;

            // The toggle callback is rebuilt only when the expanded state object changed or the
            // slot is still empty; otherwise the stored one is reused.
            boolean res = composer.changed(state);
            Object finalObj = composer.nextSlot();
            EmptySlot empty = SlotMarkers.EMPTY;

            if (res || finalObj == empty) {
                finalObj = new StateToggleLambda(state, 0x14);
                composer.updateValue(finalObj);
            }

            CharUtils.ActionButton((Supplier2)finalObj, null, isEnable, null, null,
                    ContentKeys.rememberContent(1334420690, new SectionLambda(0x1b, info), composer),
                    composer, 0x180000, 0x3a);

            // The current expanded value decides whether the dropdown shows, and a second
            // remembered callback of another kind is passed alongside it.
            boolean value = (Boolean)state.getValue();

            res = composer.changed(state);
            Object localOb = composer.nextSlot();

            if (res || localOb == empty) {
                localOb = new StateToggleLambda(state, 0x15);
                composer.updateValue(localOb);
            }

            DualSectionContent finalVal = new DualSectionContent(copyable, state, rotate, disable);
            
            DropdownMenuHelper.DropdownMenu(value, (Supplier2)localOb, null, 0L, null, null, null, 0L, 0f,
                    ContentKeys.rememberContent(1792130841, finalVal, composer),
                    composer, 0);

            composer.endGroup(true);
            composer.endGroup(true);

            // Exactly one of three keyed groups runs: the copy button when copyable, or the notice
            // and retry for status pending, partial or active. Otherwise an empty group opens and
            // closes, so every branch still contributes one group.
            if (copyable) {
                composer.startGroup(-448971860);
                SuspendFunction1 copy = onCopy;
                
                boolean changed = composer.changed(copy);
                Object copyAction = composer.nextSlot();

                if (changed || copyAction == empty) {
                    copyAction = new CopyAction(copy, 3);
                    composer.updateValue(copyAction);
                }

                // The label means copy link; the callback is rebuilt only when onCopy changes.
                ComponentsKt.Button("Скопировать ссылку", isEnable, (Supplier2)copyAction, composer, 0x6);
                composer.endGroup(false);
            } else if (Objects2.isNotNull(info)
                    && CollectionsKt.listOf(new String[]{"pending", "partial", "active"}).contains(status)) {
                composer.startGroup(-448765214);

                // The notice says the profile is still being prepared and the device need not be
                // added again.
                TextKt.Text("Профиль ещё готовится. Повторно добавлять устройство не нужно", null,
                        ChannelBridge.secondaryColor(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0x6, 0, 262138);

                ContentKey retryLabel = ContentKeys.RETRY_LABEL;
                ComposeUiUtils.RetryButton(onRetry, null, isEnable, null, null, null, retryLabel, composer, 805306368, 506);

                composer.endGroup(false);
            } else {
                composer.startGroup(-448559560);
                composer.endGroup(false);
            }

        } else {
            composer.skipToGroupEnd();

        }

        return Unit.INSTANCE;
    } 
}
