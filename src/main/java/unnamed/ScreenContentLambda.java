/*
 * Builds a themed screen in two stages chosen by switchId. Stage 0 reads the host view, finds the
 * dialog window when the view's parent is a dialog host, judges whether the theme background is
 * light, and registers an effect keyed on window, view and that flag. It then draws a full-size
 * background surface whose content is a copy of this object with switchId 1. Stage 1, any other
 * id, lays out a box holding a column with a header, a divider and one section picked by the auth
 * method's ordinal, passing the fields on unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import kotlin.Unit;

public final class ScreenContentLambda implements SuspendFunction2 {
    public final int switchId;
    public final AuthState state;
    public final Supplier2 title;
    public final Supplier2 header;
    public final SuspendFunction2 subtitle;
    public final SuspendFunction1 icon;
    public final Supplier2 showBadge;
    public final Supplier2 badge;
    public final SuspendFunction1 showDivider;
    public final SuspendFunction1 showAction;
    public final QuadFunction account;
    public final TriFunction enabled;
    public final Supplier2 loading;
    public final Supplier2 onRetry;
    public final SuspendFunction1 dense;
    public final Supplier2 onSelect;
    public final SuspendFunction1 onDismiss;
    public final SuspendFunction2 expanded;
    public final Supplier2 showHeader;
    public final Supplier2 topContent;
    public final Supplier2 bottomContent;
    public final SuspendFunction2 primaryAction;
    public final QuadFunction secondaryAction;
    public final SuspendFunction1 tertiaryAction;
    public final Supplier2 showFooter;
    public final SuspendFunction1 showProgress;
    public final SuspendFunction2 hasNetwork;

    public ScreenContentLambda(AuthState state, Supplier2 title, Supplier2 header, SuspendFunction2 subtitle, SuspendFunction1 icon, Supplier2 showBadge, Supplier2 badge, SuspendFunction1 showDivider, SuspendFunction1 showAction, QuadFunction account, TriFunction enabled, Supplier2 loading, Supplier2 onRetry, SuspendFunction1 dense, Supplier2 onSelect, SuspendFunction1 onDismiss, SuspendFunction2 expanded, Supplier2 showHeader, Supplier2 topContent, Supplier2 bottomContent, SuspendFunction2 primaryAction, QuadFunction secondaryAction, SuspendFunction1 tertiaryAction, Supplier2 showFooter, SuspendFunction1 showProgress, SuspendFunction2 hasNetwork, int i) {
        this.switchId = i;
        this.state = state;
        this.title = title;
        this.header = header;
        this.subtitle = subtitle;
        this.icon = icon;
        this.showBadge = showBadge;
        this.badge = badge;
        this.showDivider = showDivider;
        this.showAction = showAction;
        this.account = account;
        this.enabled = enabled;
        this.loading = loading;
        this.onRetry = onRetry;
        this.dense = dense;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.showHeader = showHeader;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.showFooter = showFooter;
        this.showProgress = showProgress;
        this.hasNetwork = hasNetwork;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both stages receive the composer and the change bits as untyped arguments.
        switch (this.switchId) {
            case 0: {
                boolean isLight = false;
                ComposerImpl composerImpl = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    View view = (View) composerImpl.consume(PlatformLocals.LOCAL_VIEW);
                    ViewParent parent = view.getParent();
                    // Window stays null unless the view's direct parent is a DialogWindowHost, and
                    // that null is then passed on as an effect key.
                    boolean isDialog = parent instanceof DialogWindowHost;
                    Window window = null;
                    DialogWindowHost host;
                    if (isDialog) {
                        host = (DialogWindowHost) parent;
                    } else {
                        host = null;
                    }
                    if (host != null) {
                        window = host.window;
                    }
                    long background = ThemeColors.background(composerImpl);
                    ColorSpaceInfo colorSpace = ColorUtils.colorSpace(background);
                    // 12884901888L is the packed RGB color model
                    if (!ColorAndLayoutUtils.modelEquals(colorSpace.model, 12884901888L)) {
                        // Only RGB color spaces provide the transfer function used below; any
                        // other model goes to throwIllegalArgument.
                        ErrorHelpers.throwIllegalArgument("The specified color must be encoded in an RGB color space. The supplied color space is "
                                + ColorAndLayoutUtils.modelName(colorSpace.model));
                    }
                    // The eotf converts each encoded channel to linear light before the channels
                    // are weighted.
                    DoubleTransfer eotf = ((RgbColorSpace) colorSpace).eotf;
                    double red = eotf.apply(ColorUtils.red(background));
                    double green = eotf.apply(ColorUtils.green(background));
                    // Relative luminance of the background color
                    float luminance = (float) (eotf.apply(ColorUtils.blue(background)) * 0.0722 + (green * 0.7152 + red * 0.2126));
                    // The weights 0.2126, 0.7152 and 0.0722 are the Rec. 709 luminance
                    // coefficients; the result is clamped to 0..1 and compared with 0.5. White
                    // gives 1.0 and counts as light, black gives 0 and counts as dark, and a
                    // linear mid-gray of exactly 0.5 is not above the threshold, so it counts as
                    // dark.
                    if (luminance < 0.0f) {
                        luminance = 0.0f;
                    }
                    if ((luminance > 1.0f ? 1.0f : luminance) > 0.5f) {
                        isLight = true;
                    }
                    Boolean lightKey = isLight;
                    // The callback is rebuilt when the window, view or light flag changed, or on
                    // first composition; the disposable effect is keyed on the same three values,
                    // so it is disposed and run again when any of them changes.
                    boolean invalid = composerImpl.changed(window) | composerImpl.changed(view) | composerImpl.changed(isLight);
                    Object effect = composerImpl.rememberedValue();
                    if (invalid || effect == ComposerDefaults.EMPTY) {
                        effect = new WindowViewCallback(2, window, view, isLight);
                        composerImpl.updateRememberedValue(effect);
                    }
                    Delay.disposableEffect(window, view, lightKey, (SuspendFunction1) effect, composerImpl);
                    // The surface content is a fresh lambda with switchId 1 under a fixed
                    // composable key, so stage 1 draws inside the themed background.
                    SurfaceComponents.drawSurface(SizeModifiers.FILL_SIZE, null, ThemeColors.background(composerImpl), ThemeColors.onBackground(composerImpl), 0.0f,
                            ContentKeys.composableLambda(181307343,
                            new ScreenContentLambda(this.state, this.title, this.header, this.subtitle, this.icon, this.showBadge, this.badge, this.showDivider, this.showAction, this.account, this.enabled, this.loading, this.onRetry, this.dense, this.onSelect, this.onDismiss, this.expanded, this.showHeader, this.topContent, this.bottomContent, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.showFooter, this.showProgress, this.hasNetwork, 1), composerImpl), composerImpl, 12582918, 114);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                AuthState authState = this.state;
                // state and its method are read before the skip check, so state must be non-null
                // even when the body is skipped.
                AuthMethod authMethod = authState.method;
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composerImpl2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    FillModifier fillSize = SizeModifiers.FILL_SIZE;
                    LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.BOX_CONTENT, false);
                    int keyHash = Long.hashCode(composerImpl2.compositeKeyHash);
                    LocalMap locals = composerImpl2.getCurrentCompositionLocalMap();
                    UiModifier boxModifier = Delay.materializeModifier(composerImpl2, fillSize);
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composerImpl2, boxPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeUpdater.set(setLocals, composerImpl2, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composerImpl2, keyHashValue);
                    NodeHook nodeHook = NodeSetters.NODE_HOOK;
                    NodeUpdater.applyHook(composerImpl2, nodeHook);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composerImpl2, boxModifier);
                    // The column applies size bounds, fill width and fill height, then insets.
                    UiModifier columnModifier = MathUtils.withExtraInsets(MathUtils.withInsets(new SizeBounds(Float.NaN, 0.0f, 720.0f, 0.0f, 10).then(SizeModifiers.FILL_WIDTH).then(SizeModifiers.FILL_HEIGHT)));
                    ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.COLUMN_HORIZONTAL, composerImpl2, 0);
                    int columnKeyHash = Long.hashCode(composerImpl2.compositeKeyHash);
                    LocalMap columnLocals = composerImpl2.getCurrentCompositionLocalMap();
                    UiModifier columnMaterialized = Delay.materializeModifier(composerImpl2, columnModifier);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composerImpl2, columnPolicy);
                    NodeUpdater.set(setLocals, composerImpl2, columnLocals);
                    KeyHashHelper.update(columnKeyHash, composerImpl2, setKeyHash, composerImpl2, nodeHook);
                    NodeUpdater.set(setModifier, composerImpl2, columnMaterialized);
                    // The header title is one literal for DASHBOARD and another for any other
                    // method.
                    ComponentsKt.header(authMethod == AuthMethod.DASHBOARD ? "Личный кабинет" : "Аккаунт Examplia", this.title, composerImpl2, 0);
                    // The divider uses onBackground at 8% alpha.
                    ComposeUiUtils.divider(null, 0.0f, ColorUtils.withAlpha(0.08f, ThemeColors.onBackground(composerImpl2)), composerImpl2, 0);
                    // Ordinal 0 gets defaultSection, ordinal 6 gets extendedSection with the
                    // header-side fields, and any other ordinal gets standardSection with the
                    // remaining fields; each branch has its own replace group key.
                    int ordinal = authMethod.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 6) {
                            composerImpl2.startReplaceGroup(-1899342422);
                            ComponentsKt.standardSection(authState, this.showHeader, this.topContent, this.bottomContent, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.showFooter, this.showProgress, this.hasNetwork, composerImpl2, 0);
                            composerImpl2.end(false);
                        } else {
                            composerImpl2.startReplaceGroup(-1899376729);
                            ComponentsKt.extendedSection(authState, this.header, this.subtitle, this.icon, this.showBadge, this.badge, this.showDivider, this.showAction, this.account, this.enabled, this.loading, this.onRetry, this.dense, this.onSelect, this.onDismiss, this.expanded, composerImpl2, 0);
                            composerImpl2.end(false);
                        }
                    } else {
                        composerImpl2.startReplaceGroup(-1899379909);
                        ComponentsKt.defaultSection(composerImpl2, 0);
                        composerImpl2.end(false);
                    }
                    // Close the column, then the box.
                    composerImpl2.end(true);
                    composerImpl2.end(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
