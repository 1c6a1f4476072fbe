/*
 * Builds one of twenty-five small UI fragments (cases 0 to 23 plus a default), chosen by the
 * integer given at construction, and passes each to the UiComposer supplied at call time. Each
 * call to apply reads variant, casts its second and third arguments to a composer and an int, and
 * asks the composer whether to run. If the composer says no, it calls skipToGroupEnd and passes
 * nothing else. Cases 17, 18, 19 and 23 build a vector icon from path commands on first use and
 * store it in a static field on another class, so later calls from any instance reuse that object.
 * Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

/**
 * One class stands in for many three-argument callbacks: instead of a separate class per fragment,
 * each instance carries a variant number and apply switches on it, so adding a fragment means
 * adding a case here and constructing with the new number.
 */
public final class ScreenActionLambda implements TriFunction {
    /**
     * Selects the branch of apply. It is public and final, so it is fixed for the life of the
     * instance. Values 0 to 23 have their own cases, and any other value, including negatives,
     * falls to the default branch.
     */
    public final int variant;

    /**
     * Only stores the variant. No range check is done here, so an unknown number shows up only as
     * the default branch when apply runs.
     */
    public ScreenActionLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Ignores obj. It needs obj2 to be a UiComposer and obj3 to be an Integer, and it passes the
     * same composer to every call in the chosen branch, so the composer sees those calls in the
     * order written.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Read once into a local, so the switch and the rest of the call work on one value.
        int caseId = this.variant;
        // Shared return value for every branch, so callers always get the same object back
        // whatever was drawn.
        Object unit = UnitValue.INSTANCE;
        // Each case is self-contained and ends in a return, so there is no fall-through between
        // cases. A case added without its own return would run on into the next one.
        switch (caseId) {
            case 0: {
                // A non-composer obj2 fails here with ClassCastException before anything is drawn.
                UiComposer composer = (UiComposer) obj2;
                // Unboxing a null obj3 throws NullPointerException, and a non-Integer throws
                // ClassCastException. Either way the composer is not asked anything.
                int intValue2 = (Integer) obj3;
                // The first argument is bit 0 of the int. The second is true unless bits 0 and 4
                // read exactly 1,0: for 16, 16 & 17 is 16, giving (0, false); for 17 it gives (1,
                // true); for 0 it gives (0, true). The same test opens every branch.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // A plain label: a fixed string plus the default argument pattern shared by
                    // most text calls here (nulls and zeros, the composer, then 6, 0, 262142).
                    TextKit.text("\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0431\u0430\u043b\u0430\u043d\u0441 \u0438 \u043e\u043f\u043b\u0430\u0442\u0443", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When the composer declines, this branch passes no content and only tells the
                    // composer to skip to the end of the current group.
                    composer.skipToGroupEnd();
                }
                // Reached on both paths, so the return does not depend on whether anything was
                // drawn.
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same shape as case 0 with a different fixed string. Cases 1 to 4 differ only
                    // in the text passed.
                    TextKit.text("\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0430\u0432\u0442\u043e\u043f\u0440\u043e\u0434\u043b\u0435\u043d\u0438\u0435", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextKit.text("\u041d\u0430\u0441\u0442\u0440\u043e\u0438\u0442\u044c \u0430\u0432\u0442\u043e\u043f\u0440\u043e\u0434\u043b\u0435\u043d\u0438\u0435", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextKit.text("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0443", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextKit.text("\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f \u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u0435\u043c", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Uses ComponentsKt.EmptyState with the composer and 6 instead of a text call.
                    // Case 14 has the same shape with a different string.
                    ComponentsKt.EmptyState("\u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextKit.text("\u0417\u0430\u0431\u044b\u043b\u0438 \u043f\u0430\u0440\u043e\u043b\u044c?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The back icon is passed before the text, so the composer receives icon then
                    // label. Swapping the two calls changes their order in the output.
                    ComposeUiStyles.Label(NavigationIcons.back(), null, null, 0L, composer, 48, 12);
                    TextKit.text("\u041d\u0430\u0437\u0430\u0434", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same plain-text shape as case 0.
                    TextKit.text("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043a\u043e\u0434 \u0441\u043d\u043e\u0432\u0430", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same icon-then-text pair as case 7, with a longer string after the same back
                    // icon.
                    ComposeUiStyles.Label(NavigationIcons.back(), null, null, 0L, composer, 48, 12);
                    TextKit.text("\u041d\u0430\u0437\u0430\u0434 \u043a\u043e \u0432\u0445\u043e\u0434\u0443", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same plain-text shape as case 0.
                    TextKit.text("\u041e\u043f\u043b\u0430\u0442\u0438\u0442\u044c", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Uses ComponentsKt.SectionHeader rather than a text call. Case 13 repeats
                    // this shape with another string.
                    ComponentsKt.SectionHeader("\u041e\u043f\u043b\u0430\u0442\u0430 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same plain-text shape as case 0.
                    TextKit.text("\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0441\u0442\u0430\u0442\u0443\u0441", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ComponentsKt.SectionHeader("\u0418\u0441\u0442\u043e\u0440\u0438\u044f \u043f\u043e\u043a\u0443\u043f\u043e\u043a", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // EmptyState again, as in case 5, with its own string.
                    ComponentsKt.EmptyState("\u041e\u043f\u0435\u0440\u0430\u0446\u0438\u0439 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same plain-text shape as case 0; case 16 below differs only in its string.
                    TextKit.text("\u041f\u043e\u043c\u043e\u0449\u044c", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextKit.text("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0435", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Build the icon once and cache it
                    VectorIcon loginIcon = CharUtils.loginIcon;
                    // Null means not built yet. There is no lock around the check and the store,
                    // so two first calls at once can each build an icon, and the second store
                    // replaces the first.
                    if (loginIcon == null) {
                        // The four 24.0F values frame the drawing, and every coordinate in the
                        // paths below stays between 0 and 24.
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.Login", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillRule = FillRules.DEFAULT;
                        // One solid fill covers both subpaths added to this icon.
                        SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                        // Collects path commands. Reading the Relative calls as offsets from the
                        // current point, the traces below give absolute positions.
                        IconPathBuilder path = new IconPathBuilder();
                        // First subpath, an arrow pointing right. From (10.3, 7.7) the curve
                        // reaches (10.3, 9.1), and the diagonal reaches (12.2, 11.0) at the top of
                        // the shaft.
                        path.moveTo(10.3F, 7.7F);
                        path.lineTo(10.3F, 7.7F);
                        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.01F, 0.0F, 1.4F);
                        path.lineToRelative(1.9F, 1.9F);
                        // The shaft runs left to x 3. The rounded end then turns down through (2,
                        // 12) to (3, 13), giving a shaft 2 units thick centred on y 12.
                        path.horizontalLineTo(3.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.verticalLineToRelative(0.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        // Back along the bottom of the shaft to (12.2, 13), then diagonally down
                        // to (10.3, 14.9). The curve below rounds it to (10.3, 16.3).
                        path.horizontalLineToRelative(9.2F);
                        path.lineToRelative(-1.9F, 1.9F);
                        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.01F, 0.0F, 1.4F);
                        path.lineToRelative(0.0F, 0.0F);
                        path.curveToRelative(0.39F, 0.39F, 1.01F, 0.39F, 1.4F, 0.0F);
                        // After the curve to (11.7, 16.3), this edge climbs to (15.29, 12.71),
                        // near the tip. The next curve rounds the tip to (15.29, 11.3).
                        path.lineToRelative(3.59F, -3.59F);
                        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        // The upper diagonal returns to (11.7, 7.7), and the absolute curve closes
                        // the rounded corner back at the start point (10.3, 7.7).
                        path.lineTo(11.7F, 7.7F);
                        path.curveTo(11.31F, 7.31F, 10.69F, 7.31F, 10.3F, 7.7F);
                        path.close();
                        // Second subpath, a bracket open on the left. The bottom arm runs from
                        // (20, 19) to (13, 19), then rounds through (12, 20) to (13, 21).
                        path.moveTo(20.0F, 19.0F);
                        path.horizontalLineToRelative(-7.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.verticalLineToRelative(0.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineToRelative(7.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        // The outer edge runs from (22, 19) up to y 5 on the right side. The curve
                        // that follows ends at (20, 3), and the top arm mirrors the bottom one
                        // through (12, 4) to (20, 5).
                        path.verticalLineTo(5.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.horizontalLineToRelative(-7.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.verticalLineToRelative(0.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineToRelative(7.0F);
                        // Drops the inner right edge from (20, 5) to (20, 19), back to the subpath
                        // start, so the close adds no visible segment.
                        path.verticalLineTo(19.0F);
                        path.close();
                        // Hands the collected nodes and the fill to the builder as a single path.
                        // Both subpaths go in together, so they share one fill.
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        loginIcon = builder.build();
                        // The stored object is what later calls pick up at the field read above,
                        // so any change to the path commands only shows after a fresh start.
                        CharUtils.loginIcon = loginIcon;
                    }
                    // Same argument pattern as the back-icon labels in cases 7 and 9, with the
                    // cached icon in its place.
                    ComposeUiStyles.Label(loginIcon, null, null, 0L, composer, 48, 12);
                    // An 8-unit square spacer keeps the icon and the text apart. Cases 18, 19 and
                    // 23 use the same gap.
                    SpacerKit.spacer(composer, SizeModifiers.size(8.0F));
                    // Same string as the default branch, but here it comes after an icon and a
                    // spacer.
                    TextKit.text("\u0412\u043e\u0439\u0442\u0438 \u0432 VK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Build the icon once and cache it
                    VectorIcon batteryAlertIcon = BatteryIcons.batteryAlertIcon;
                    // Same lazy-build-and-store pattern as case 17, using
                    // BatteryIcons.batteryAlertIcon as the shared slot.
                    if (batteryAlertIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.BatteryAlert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillRule = FillRules.DEFAULT;
                        SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                        IconPathBuilder path = new IconPathBuilder();
                        // Battery outline: the body spans x 7 to 17 and y 4 to 22 with rounded
                        // corners, and the terminal spans x 10 to 14 and y 2 to 4. Case 23 repeats
                        // these exact commands.
                        path.moveTo(15.67F, 4.0F);
                        path.lineTo(14.0F, 4.0F);
                        path.lineTo(14.0F, 3.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.verticalLineToRelative(1.0F);
                        path.lineTo(8.33F, 4.0F);
                        path.curveTo(7.6F, 4.0F, 7.0F, 4.6F, 7.0F, 5.33F);
                        path.verticalLineToRelative(15.33F);
                        path.curveTo(7.0F, 21.4F, 7.6F, 22.0F, 8.34F, 22.0F);
                        path.horizontalLineToRelative(7.32F);
                        path.curveToRelative(0.74F, 0.0F, 1.34F, -0.6F, 1.34F, -1.33F);
                        path.lineTo(17.0F, 5.33F);
                        path.curveTo(17.0F, 4.6F, 16.4F, 4.0F, 15.67F, 4.0F);
                        path.close();
                        // A 2 by 2 square from (11, 16) to (13, 18), drawn inside the body.
                        path.moveTo(13.0F, 18.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        // A rounded bar inside the body from y 10 to 13 between x 11 and 12. Each
                        // reflective curve mirrors the previous curve's control point, so the ends
                        // become half circles of radius 1.
                        path.moveTo(13.0F, 13.0F);
                        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                        path.verticalLineToRelative(3.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        batteryAlertIcon = builder.build();
                        BatteryIcons.batteryAlertIcon = batteryAlertIcon;
                    }
                    // Unlike the other icon labels, this call passes
                    // ChannelBridge.rememberSaved(composer) where they pass 0L, and 4 where they
                    // pass 12 as the last argument.
                    ComposeUiStyles.Label(batteryAlertIcon, null, null, ChannelBridge.rememberSaved(composer), composer, 48, 4);
                    SpacerKit.spacer(composer, SizeModifiers.size(8.0F));
                    // Passes new MaxLines(3) where the plain texts pass null, plus 2 in place of
                    // the eleventh 0 and 24576, 244734 in place of 0, 262142. Case 19 uses the
                    // same argument pattern.
                    TextKit.text("\u0424\u043e\u043d\u043e\u0432\u0430\u044f \u0440\u0430\u0431\u043e\u0442\u0430 \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d\u0430", null, 0L, 0L, null, 0L, new MaxLines(3), 0L, 0, false, 2, 0, null, composer, 6, 24576, 244734);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Build the icon once and cache it
                    VectorIcon appsIcon = MathUtils.appsIcon;
                    // Same lazy-build-and-store pattern, using MathUtils.appsIcon as the shared
                    // slot.
                    if (appsIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.Apps", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillRule = FillRules.DEFAULT;
                        SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                        IconPathBuilder path = new IconPathBuilder();
                        // Nine closed 4 by 4 squares on a 3 by 3 grid, with left edges at x 4, 10,
                        // 16 and top edges at y 4, 10, 16, leaving 2-unit gaps. For example, this
                        // first one goes (4, 8), (8, 8), (8, 4), (4, 4) and back to (4, 8).
                        path.moveTo(4.0F, 8.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineTo(8.0F, 4.0F);
                        path.lineTo(4.0F, 4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(10.0F, 20.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(4.0F, 20.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.lineTo(4.0F, 16.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(4.0F, 14.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.lineTo(4.0F, 10.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(10.0F, 14.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(16.0F, 4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineTo(20.0F, 4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.close();
                        path.moveTo(10.0F, 8.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineTo(14.0F, 4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(16.0F, 14.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(16.0F, 20.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        // All nine squares go in as one path with one fill, in the order written
                        // above rather than row by row. The order does not change which cells are
                        // covered.
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        appsIcon = builder.build();
                        MathUtils.appsIcon = appsIcon;
                    }
                    ComposeUiStyles.Label(appsIcon, null, null, 0L, composer, 48, 12);
                    SpacerKit.spacer(composer, SizeModifiers.size(8.0F));
                    // Same longer-text argument pattern as case 18, with a limit of three lines.
                    TextKit.text("\u0420\u0430\u0437\u0434\u0435\u043b\u044c\u043d\u043e\u0435 \u0442\u0443\u043d\u043d\u0435\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435", null, 0L, 0L, null, 0L, new MaxLines(3), 0L, 0, false, 2, 0, null, composer, 6, 24576, 244734);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Case 20 and the two cases after it return to the plain single-text shape of
                    // case 0.
                    TextKit.text("\u041e\u0442\u043c\u0435\u043d\u0430", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextKit.text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same plain-text shape as case 0.
                    TextKit.text("\u0421\u043a\u0430\u043d\u0438\u0440\u043e\u0432\u0430\u0442\u044c QR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Build the icon once and cache it
                    VectorIcon chargingIcon = ChargingIcons.batteryChargingFullIcon;
                    // Same lazy-build-and-store pattern, using
                    // ChargingIcons.batteryChargingFullIcon as the shared slot.
                    if (chargingIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.BatteryChargingFull", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillRule = FillRules.DEFAULT;
                        SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                        IconPathBuilder path = new IconPathBuilder();
                        // Battery body identical command for command to case 18, so both icons
                        // line up when swapped.
                        path.moveTo(15.67F, 4.0F);
                        path.lineTo(14.0F, 4.0F);
                        path.lineTo(14.0F, 3.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.verticalLineToRelative(1.0F);
                        path.lineTo(8.33F, 4.0F);
                        path.curveTo(7.6F, 4.0F, 7.0F, 4.6F, 7.0F, 5.33F);
                        path.verticalLineToRelative(15.33F);
                        path.curveTo(7.0F, 21.4F, 7.6F, 22.0F, 8.34F, 22.0F);
                        path.horizontalLineToRelative(7.32F);
                        path.curveToRelative(0.74F, 0.0F, 1.34F, -0.6F, 1.34F, -1.33F);
                        path.lineTo(17.0F, 5.33F);
                        path.curveTo(17.0F, 4.6F, 16.4F, 4.0F, 15.67F, 4.0F);
                        path.close();
                        // A lightning bolt inside the body. From (14.61, 13.24) it goes down to
                        // (11.94, 18.24), rounds to (11, 18), rises to (11, 14.5), and steps left
                        // to (9.83, 14.5).
                        path.moveTo(14.61F, 13.24F);
                        path.lineToRelative(-2.67F, 5.0F);
                        path.curveToRelative(-0.24F, 0.45F, -0.94F, 0.28F, -0.94F, -0.24F);
                        path.verticalLineToRelative(-3.5F);
                        path.lineTo(9.83F, 14.5F);
                        // The upper half mirrors the lower: through (9.39, 13.76) up to (12.06,
                        // 8.76), round to (13, 9), down to (13, 12.5), right to (14.17, 12.5), and
                        // a final curve lands back at (14.61, 13.24).
                        path.curveToRelative(-0.38F, 0.0F, -0.62F, -0.4F, -0.44F, -0.74F);
                        path.lineToRelative(2.67F, -5.0F);
                        path.curveToRelative(0.24F, -0.45F, 0.94F, -0.28F, 0.94F, 0.24F);
                        path.verticalLineToRelative(3.5F);
                        path.horizontalLineToRelative(1.17F);
                        path.curveToRelative(0.37F, 0.0F, 0.62F, 0.4F, 0.44F, 0.74F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        chargingIcon = builder.build();
                        ChargingIcons.batteryChargingFullIcon = chargingIcon;
                    }
                    // Plain icon label call with 0L and 12, as in cases 17 and 19, not the variant
                    // used in case 18.
                    ComposeUiStyles.Label(chargingIcon, null, null, 0L, composer, 48, 12);
                    SpacerKit.spacer(composer, SizeModifiers.size(8.0F));
                    // Plain text argument pattern after the icon and spacer, without the line
                    // limit used in cases 18 and 19.
                    TextKit.text("\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c \u0440\u0430\u0431\u043e\u0442\u0443 \u0432 \u0444\u043e\u043d\u0435", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every variant not listed above, including 24 and up and any negative value,
            // so a mistyped constructor argument quietly renders this label instead of failing.
            default: {
                UiComposer composer = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same string as case 17's text but with no icon or spacer before it.
                    TextKit.text("\u0412\u043e\u0439\u0442\u0438 \u0432 VK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
