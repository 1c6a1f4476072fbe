/*
 * Composes one of several UI pieces, chosen by kind, from a scope, a Composer and an Integer of
 * flags. Kind 0 shows a copy-link label driven by a Boolean state. Kind 1 emits one navigation
 * item per AppTab entry, each with a cached icon, a remembered click handler and colors resolved
 * against palette defaults. Kinds 2 to 4 and any other kind each show one text field bound to a
 * String state through a WifiStateSink. Every branch calls S instead of emitting anything when P
 * returns false, and the value in selection must have the type its kind expects, or a cast fails.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsItemContent implements TriFunction {
    public final int kind;
    /**
     * Every branch reads this one state object: it holds a Boolean for kind 0, an AppTab for kind
     * 1 and a String for every other kind.
     */
    public final MutableState selection;

    public SettingsItemContent(MutableState mutableState, int i) {
        this.kind = i;
        this.selection = mutableState;
    }

    /**
     * The first argument is a RowContext for kinds 0 and 1 and a ColumnContext otherwise. Each
     * branch returns Unit, except the unknown-ordinal path in kind 1, which returns null.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // Each branch that remembers a callback compares M's result with this marker by identity
        // and treats a match like a true from its f check.
        EmptyMarker vpnRuntimeBinding = ComposerCommon.empty;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.selection;
        switch (i) {
            case 0:
                SettingEntry settingEntry = mutableState;
                RowContext row = (RowContext) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass turns a null scope into a NullPointerException before anything is
                // composed; the other branches do the same.
                row.getClass();
                // P receives bit 0 of the flags and whether bits 0 and 4 together differ from bit
                // 4 alone: flags 16 give (0, false) and flags 17 give (1, true).
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    // True shows Ссылка скопирована ('link copied') and false shows Скопировать
                    // ссылку ('copy link'); the remaining arguments are fixed.
                    TextKt.b(((Boolean) settingEntry.getValue()).booleanValue() ? "Ссылка скопирована" : "Скопировать ссылку", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return unit;
            case 1:
                RowContext row2 = (RowContext) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                row2.getClass();
                // Bits 1 and 2 are filled from f(row2) only when both are clear: 4 when it returns
                // true, 2 otherwise. For example, flags 1 with f true become 5.
                if ((intValue2 & 6) == 0) {
                    int i2;
                    if (composer2.f(row2)) {
                        i2 = 4;
                    } else {
                        i2 = 2;
                    }
                    intValue2 |= i2;
                }
                // This check masks with 19 and compares with 18: flags 5 mask to 1, so P gets (1,
                // true), while flags 18 give (0, false).
                if (composer2.P(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // Items follow the order of AppTab.entries, one per entry, and each gets its
                    // own icon, handler and color set.
                    for (AppTab tab : (Iterable<AppTab>) AppTab.entries) {
                        ImageVector more_horiz_icon;
                        // Ordinals 0 to 2 build their icon only while its static field is still
                        // null and then store it, so every later pass and every instance reuses
                        // one ImageVector.
                        switch (tab.ordinal()) {
                            case 0:
                                more_horiz_icon = Delay.homeIcon;
                                if (more_horiz_icon == null) {
                                    // The builder is named Rounded.Home. The path from
                                    // pathBuilder's calls goes, with a black SolidFill, into
                                    // ImageVectorBuilder.a, and b's result is both used and cached
                                    // in Delay.homeIcon.
                                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int i4 = VectorDefaults.fillType;
                                    SolidFill fill = new SolidFill(Colors.black);
                                    PathBuilder pathBuilder = new PathBuilder();
                                    pathBuilder.j(10.0f, 19.0f);
                                    pathBuilder.o(-5.0f);
                                    pathBuilder.g(4.0f);
                                    pathBuilder.o(5.0f);
                                    pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                                    pathBuilder.g(3.0f);
                                    pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                                    pathBuilder.o(-7.0f);
                                    pathBuilder.g(1.7f);
                                    pathBuilder.d(0.46f, 0.0f, 0.68f, -0.57f, 0.33f, -0.87f);
                                    pathBuilder.h(12.67f, 3.6f);
                                    pathBuilder.d(-0.38f, -0.34f, -0.96f, -0.34f, -1.34f, 0.0f);
                                    pathBuilder.i(-8.36f, 7.53f);
                                    pathBuilder.d(-0.34f, 0.3f, -0.13f, 0.87f, 0.33f, 0.87f);
                                    pathBuilder.f(5.0f);
                                    pathBuilder.o(7.0f);
                                    pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                                    pathBuilder.g(3.0f);
                                    pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                                    pathBuilder.a();
                                    ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.a, fill);
                                    more_horiz_icon = imageVectorBuilder.b();
                                    Delay.homeIcon = more_horiz_icon;
                                }
                                break;
                            case 1:
                                more_horiz_icon = AppScope.devicesIcon;
                                if (more_horiz_icon == null) {
                                    // Same steps for Rounded.Devices, whose path is built in three
                                    // runs each ending with a(); the result is cached in
                                    // AppScope.devicesIcon.
                                    ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Rounded.Devices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int i5 = VectorDefaults.fillType;
                                    SolidFill fill2 = new SolidFill(Colors.black);
                                    PathBuilder pathBuilder2 = new PathBuilder();
                                    pathBuilder2.j(4.0f, 7.0f);
                                    pathBuilder2.d(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                                    pathBuilder2.g(16.0f);
                                    pathBuilder2.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                                    pathBuilder2.l(-0.45f, -1.0f, -1.0f, -1.0f);
                                    pathBuilder2.h(4.0f, 4.0f);
                                    pathBuilder2.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                    pathBuilder2.o(11.0f);
                                    pathBuilder2.g(-0.5f);
                                    pathBuilder2.d(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                                    pathBuilder2.k(0.67f, 20.0f, 1.5f, 20.0f);
                                    pathBuilder2.h(14.0f, 20.0f);
                                    pathBuilder2.o(-3.0f);
                                    pathBuilder2.h(4.0f, 17.0f);
                                    pathBuilder2.h(4.0f, 7.0f);
                                    pathBuilder2.a();
                                    pathBuilder2.j(23.0f, 8.0f);
                                    pathBuilder2.g(-6.0f);
                                    pathBuilder2.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                                    pathBuilder2.o(10.0f);
                                    pathBuilder2.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                                    pathBuilder2.g(6.0f);
                                    pathBuilder2.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                                    pathBuilder2.h(24.0f, 9.0f);
                                    pathBuilder2.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                                    pathBuilder2.a();
                                    pathBuilder2.j(22.0f, 17.0f);
                                    pathBuilder2.g(-4.0f);
                                    pathBuilder2.o(-7.0f);
                                    pathBuilder2.g(4.0f);
                                    pathBuilder2.o(7.0f);
                                    pathBuilder2.a();
                                    ImageVectorBuilder.a(imageVectorBuilder2, pathBuilder2.a, fill2);
                                    more_horiz_icon = imageVectorBuilder2.b();
                                    AppScope.devicesIcon = more_horiz_icon;
                                }
                                break;
                            case 2:
                                more_horiz_icon = CoroutineHelpers.creditCardIcon;
                                if (more_horiz_icon == null) {
                                    // Same steps for Rounded.CreditCard, cached in
                                    // CoroutineHelpers.creditCardIcon.
                                    ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Rounded.CreditCard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int i6 = VectorDefaults.fillType;
                                    SolidFill fill3 = new SolidFill(Colors.black);
                                    PathBuilder pathBuilder3 = new PathBuilder();
                                    pathBuilder3.j(20.0f, 4.0f);
                                    pathBuilder3.h(4.0f, 4.0f);
                                    pathBuilder3.d(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
                                    pathBuilder3.h(2.0f, 18.0f);
                                    pathBuilder3.d(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
                                    pathBuilder3.g(16.0f);
                                    pathBuilder3.d(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                                    pathBuilder3.h(22.0f, 6.0f);
                                    pathBuilder3.d(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
                                    pathBuilder3.a();
                                    pathBuilder3.j(19.0f, 18.0f);
                                    pathBuilder3.h(5.0f, 18.0f);
                                    pathBuilder3.d(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                                    pathBuilder3.o(-5.0f);
                                    pathBuilder3.g(16.0f);
                                    pathBuilder3.o(5.0f);
                                    pathBuilder3.d(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                                    pathBuilder3.a();
                                    pathBuilder3.j(20.0f, 8.0f);
                                    pathBuilder3.h(4.0f, 8.0f);
                                    pathBuilder3.h(4.0f, 6.0f);
                                    pathBuilder3.g(16.0f);
                                    pathBuilder3.o(2.0f);
                                    pathBuilder3.a();
                                    ImageVectorBuilder.a(imageVectorBuilder3, pathBuilder3.a, fill3);
                                    more_horiz_icon = imageVectorBuilder3.b();
                                    CoroutineHelpers.creditCardIcon = more_horiz_icon;
                                }
                                break;
                            case 3:
                                // Ordinal 3 takes its icon from NetUtils.getMoreHorizIcon, with no
                                // cache field here.
                                more_horiz_icon = NetUtils.getMoreHorizIcon();
                                break;
                            default:
                                // Any other ordinal stops apply with null, so no later tab gets an
                                // item.
                                Log.unreachable();
                                return null;
                        }
                        // An item counts as selected when selection holds this very constant;
                        // comparing by identity works because each enum constant exists once.
                        boolean z = ((AppTab) mutableState.getValue()) == tab;
                        // The single | calls both f and d on every pass, so d still runs when f
                        // has already returned true.
                        boolean changed = composer2.f(mutableState) | composer2.d(tab.ordinal());
                        Object remembered = composer2.M();
                        if (changed || remembered == vpnRuntimeBinding) {
                            // The handler captures the tab and the state. It is rebuilt when
                            // either check returned true or M gave the empty marker; otherwise M's
                            // object is cast and reused.
                            remembered = new ProcessOutputTask(0, tab, mutableState);
                            composer2.h0(remembered);
                        }
                        Supplier2 supplier2 = (Supplier2) remembered;
                        // Icon and label are passed as slots through ContentKeys.composableLambda
                        // with fixed keys; TabSlot kind 0 carries the icon and kind 1 carries the
                        // tab.
                        ContentKey iconContent = ContentKeys.composableLambda(2097832272, new TabSlot(0, more_horiz_icon), composer2);
                        ContentKey labelContent = ContentKeys.composableLambda(-1066861331, new TabSlot(1, tab), composer2);
                        // The indicator is the accent color at 0.2 alpha, the selected and
                        // unselected colors come from NetworkUtils2, and both disabled colors
                        // start as Colors.transparent.
                        long indicator = Colors.withAlpha(0.2f, ComponentsKt.accent);
                        long selectedIcon = NetworkUtils2.selectedColor(composer2);
                        long selectedText = NetworkUtils2.selectedColor(composer2);
                        long unselectedIcon = NetworkUtils2.unselectedColor(composer2);
                        long unselectedText = NetworkUtils2.unselectedColor(composer2);
                        long transparent = Colors.transparent;
                        // Defaults are built from the palette only the first time it has none,
                        // then stored on it, so later items skip the seven colorOf lookups.
                        ColorScheme palette = (ColorScheme) composer2.j(PaletteLocals.localPalette);
                        NavItemColors defaults = palette.navItemColors;
                        if (defaults == null) {
                            ColorToken unselectedIconToken;
                            ColorToken unselectedTextToken;
                            // The disabled defaults are the unselected icon and text colors at
                            // 0.38 alpha, using the two tokens captured inside the argument list.
                            defaults = new NavItemColors(PaletteLocals.colorOf(palette, ContentKeys.selectedIconToken), PaletteLocals.colorOf(palette, ContentKeys.selectedTextToken), PaletteLocals.colorOf(palette, ContentKeys.indicatorToken), PaletteLocals.colorOf(palette, unselectedIconToken = ContentKeys.unselectedIconToken), PaletteLocals.colorOf(palette, unselectedTextToken = ContentKeys.unselectedTextToken), Colors.withAlpha(0.38f, PaletteLocals.colorOf(palette, unselectedIconToken)), Colors.withAlpha(0.38f, PaletteLocals.colorOf(palette, unselectedTextToken)));
                            palette.navItemColors = defaults;
                        }
                        // 16L marks an unspecified color, which takes the palette's default
                        if (selectedIcon == 16L) {
                            selectedIcon = defaults.selectedIcon;
                        }
                        if (selectedText == 16L) {
                            selectedText = defaults.selectedText;
                        }
                        if (indicator == 16L) {
                            indicator = defaults.indicator;
                        }
                        // Unselected colors fall back the same way; the disabled icon and text use
                        // transparent and take the disabled defaults only if it is 16L.
                        long l1 = unselectedIcon != 16L ? unselectedIcon : defaults.unselectedIcon;
                        long l2 = unselectedText != 16L ? unselectedText : defaults.unselectedText;
                        long l3 = transparent != 16L ? transparent : defaults.disabledIcon;
                        long l4 = transparent != 16L ? transparent : defaults.disabledText;
                        // Only bits 1 to 3 of the flags (mask 14) are passed on, merged with a
                        // fixed constant; flags 5 contribute 4.
                        NavBar.item(row2, z, supplier2, iconContent, null, false, labelContent, false, new NavItemColors(selectedIcon, selectedText, indicator, l1, l2, l3, l4), composer2, (intValue2 & 14) | 1575936);
                    }
                } else {
                    composer2.S();
                }
                return unit;
            case 2:
                // Kinds 2 to 4 and the default share one shape. The String in selection is the
                // field's value, and a WifiStateSink over the same state is its change callback,
                // rebuilt under the same rule as the tab handler. The WifiStateSink kind differs
                // per field.
                ColumnContext column = (ColumnContext) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                column.getClass();
                if (composer3.P(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String str = (String) mutableState.getValue();
                    boolean f = composer3.f(mutableState);
                    Object remembered2 = composer3.M();
                    if (f || remembered2 == vpnRuntimeBinding) {
                        remembered2 = new WifiStateSink(mutableState, 15);
                        composer3.h0(remembered2);
                    }
                    // Field labelled Имя ('name'), with the nameFieldOptions object.
                    ComponentsKt.textField(str, (SuspendFunction1) remembered2, "Имя", 0, false, ContentKeys.nameFieldOptions, composer3, 196992, 24);
                } else {
                    composer3.S();
                }
                return unit;
            case 3:
                ColumnContext column2 = (ColumnContext) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                column2.getClass();
                if (composer4.P(intValue4 & 1, (intValue4 & 17) != 16)) {
                    String str2 = (String) mutableState.getValue();
                    boolean f2 = composer4.f(mutableState);
                    Object remembered3 = composer4.M();
                    if (f2 || remembered3 == vpnRuntimeBinding) {
                        remembered3 = new WifiStateSink(mutableState, 16);
                        composer4.h0(remembered3);
                    }
                    // Field labelled Почта ('email'), passing 6 and emailFieldOptions.
                    ComponentsKt.textField(str2, (SuspendFunction1) remembered3, "Почта", 6, false, ContentKeys.emailFieldOptions, composer4, 200064, 16);
                } else {
                    composer4.S();
                }
                return unit;
            case 4:
                ColumnContext column3 = (ColumnContext) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                column3.getClass();
                if (composer5.P(intValue5 & 1, (intValue5 & 17) != 16)) {
                    String str3 = (String) mutableState.getValue();
                    boolean f3 = composer5.f(mutableState);
                    Object remembered4 = composer5.M();
                    if (f3 || remembered4 == vpnRuntimeBinding) {
                        remembered4 = new WifiStateSink(mutableState, 19);
                        composer5.h0(remembered4);
                    }
                    // Field labelled as an optional friend invitation given by link or code, with
                    // no options object.
                    ComponentsKt.textField(str3, (SuspendFunction1) remembered4, "Приглашение друга (ссылка или код, необязательно)", 0, false, null, composer5, 384, 56);
                } else {
                    composer5.S();
                }
                return unit;
            // Every kind other than 0 to 4 lands here, so an unknown kind shows the email-code
            // field.
            default:
                ColumnContext column4 = (ColumnContext) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                column4.getClass();
                if (composer6.P(intValue6 & 1, (intValue6 & 17) != 16)) {
                    String str4 = (String) mutableState.getValue();
                    boolean f4 = composer6.f(mutableState);
                    Object remembered5 = composer6.M();
                    if (f4 || remembered5 == vpnRuntimeBinding) {
                        remembered5 = new WifiStateSink(mutableState, 14);
                        composer6.h0(remembered5);
                    }
                    // Field labelled Код из письма ('code from the email'), passing 8 and
                    // codeFieldOptions.
                    ComponentsKt.textField(str4, (SuspendFunction1) remembered5, "Код из письма", 8, false, ContentKeys.codeFieldOptions, composer6, 200064, 16);
                } else {
                    composer6.S();
                }
                return unit;
        }
    }
}
