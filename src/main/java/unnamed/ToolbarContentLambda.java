/*
 * Dispatches one call, e(obj, obj2), to one of twenty-nine numbered cases or a default, chosen by
 * the index fixed at construction. Index 0 joins a running String with a Mappable item and returns
 * the new String. Every other index treats obj as a ComposerAdapter and obj2 as a boxed Integer of
 * change flags, passes bits of that integer to composer.P, and then either emits one text label or
 * icon or calls composer.S(). Several icon cases build a vector image on first use and store it in
 * a static field of another class, so later calls and any other code reading that field get the
 * same instance.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

/**
 * Holds several small composable content blocks and a string joiner; caseIndex selects which one runs.
 */
public final class ToolbarContentLambda implements ui0 {
    /**
     * Set once by the constructor, and e(...) switches on it on every call, so an instance always
     * runs the same block. Values 0 to 28 each have a case. Anything else, negatives included,
     * reaches the default block.
     */
    public final int caseIndex;

    /**
     * Accepts any int without a range check. An unexpected value only shows up later, when the
     * default text block is drawn instead of the intended one.
     */
    public ToolbarContentLambda(int i) {
        this.caseIndex = i;
    }

    /**
     * Reached only from case 27. It unpacks the composer and change flags like the inline cases,
     * then draws a hint naming two URI scheme prefixes, or calls S() when P returns false.
     */
    private final Object renderHintText(Object obj, Object obj2) {
        ComposerAdapter composer = (ComposerAdapter) obj;
        int changed = ((Integer) obj2).intValue();
        // Worked values for the P arguments: changed = 2 gives (2 & 3) != 2 false and changed & 1
        // = 0, so P(0, false); changed = 3 gives P(1, true); changed = 0 gives P(0, true). Only
        // P's boolean result decides between Text and S().
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            TextKt.Text("stormbundle:// или stormdns://", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Reached only from case 28. It draws its fixed label and otherwise follows the same P/S
     * branch as renderHintText.
     */
    private final Object renderResolverText(Object obj, Object obj2) {
        ComposerAdapter composer = (ComposerAdapter) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            TextKt.Text("Resolver list", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Single entry point required by ui0. In every composer case the casts are not checked against
     * caseIndex, so a String passed there throws ClassCastException, and a null obj2 throws
     * NullPointerException on intValue().
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                // obj must be a String and obj2 a Mappable; any other type throws
                // ClassCastException here. This is the only case that returns a String instead of
                // kotlin.Unit.INSTANCE, so callers cannot assume one return type for every index.
                String acc = (String) obj;
                Mappable item = (Mappable) obj2;

                // getClass() is called only for its null check. A null accumulator or item throws
                // NullPointerException here, before any joining happens.
                acc.getClass();
                item.getClass();

                // An empty accumulator means no separator is written. Example: starting from "",
                // items A then B give "A" and then "A, B". An item whose toString() is empty
                // leaves acc empty, so the next item is written without a leading ", ".
                if (acc.length() == 0) {
                    return item.toString();
                }
                // acc itself is never modified, so the caller must keep the returned String and
                // pass it back as the next accumulator.
                return acc + ", " + item;
            }

            case 1: {
                ComposerAdapter composer = (ComposerAdapter) obj;
                int changed = ((Integer) obj2).intValue();

                // Render only when the composer does not allow skipping this group
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // Only the label and the composer vary here. The other arguments are the same
                    // fixed values passed by every plain-text case except case 7.
                    TextKt.Text("Обновления не требуются", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.S();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                ComposerAdapter composer2 = (ComposerAdapter) obj;
                int changed2 = ((Integer) obj2).intValue();
                // This branch draws nothing. It returns kotlin.Unit.INSTANCE on both paths, and S() is the only
                // call it makes.
                if (!composer2.P(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.S();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                ComposerAdapter composer3 = (ComposerAdapter) obj;
                int changed3 = ((Integer) obj2).intValue();

                if (composer3.P(changed3 & 1, (changed3 & 3) != 2)) {
                    TextKt.Text("Загрузка обновления", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.S();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                ComposerAdapter composer4 = (ComposerAdapter) obj;
                int changed4 = ((Integer) obj2).intValue();

                if (composer4.P(changed4 & 1, (changed4 & 3) != 2)) {
                    TextKt.Text("Не удалось обновить приложение", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.S();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                ComposerAdapter composer5 = (ComposerAdapter) obj;
                int changed5 = ((Integer) obj2).intValue();

                if (composer5.P(changed5 & 1, (changed5 & 3) != 2)) {
                    TextKt.Text("Импорт профиля", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.S();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                ComposerAdapter composer6 = (ComposerAdapter) obj;
                int changed6 = ((Integer) obj2).intValue();

                if (composer6.P(changed6 & 1, (changed6 & 3) != 2)) {
                    TextKt.Text("Импортировать профиль из внешней ссылки? Текущее подключение будет остановлено, а сохранённая конфигурация заменена.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.S();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 7: {
                ComposerAdapter composer7 = (ComposerAdapter) obj;
                int changed7 = ((Integer) obj2).intValue();

                if (composer7.P(changed7 & 1, (changed7 & 3) != 2)) {
                    // Unlike the other text cases, this one passes a style from pg2.j(), a color
                    // taken from field q of the pu value that composer7.j(ru.a) returns, and a
                    // different final argument.
                    od2 style = pg2.j();
                    TextKt.Text("Логи", null, ((pu) composer7.j(ru.a)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer7, 6, 0, 131066);
                } else {
                    composer7.S();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 8: {
                ComposerAdapter composer8 = (ComposerAdapter) obj;
                int changed8 = ((Integer) obj2).intValue();

                if (composer8.P(changed8 & 1, (changed8 & 3) != 2)) {
                    TextKt.Text("Раздельное туннелирование", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.S();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 9: {
                ComposerAdapter composer9 = (ComposerAdapter) obj;

                int changed9 = ((Integer) obj2).intValue();

                if (composer9.P(changed9 & 1, (changed9 & 3) != 2)) {
                    // Draws the same image source, label, tint and trailing arguments as case 26.
                    ln0.a(i7.l(), "Закрыть", null, NetworkUtils2.iconTint(composer9), composer9, 48, 4);
                } else {
                    composer9.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                ComposerAdapter composer10 = (ComposerAdapter) obj;
                int changed10 = ((Integer) obj2).intValue();
                if (composer10.P(changed10 & 1, (changed10 & 3) != 2)) {
                    // Build the icon once and cache it
                    qo0 icon = o51.a;
                    // o51.a stays null until the first call that reaches this point renders. After
                    // that, the stored instance is reused and the path below is never rebuilt.
                    if (icon == null) {
                        // The builder takes a name string and four 24s. Every icon built in this
                        // class uses the same values except for the name.
                        po0 builder = new po0("Rounded.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillRules.DEFAULT;
                        // The fill comes from lu.b, as it does for every icon this class builds.
                        q32 fill = new q32(lu.b);
                        tg1 path = new tg1();
                        path.j(12.0F, 12.0F);
                        path.d(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                        path.l(-1.79F, -4.0F, -4.0F, -4.0F);
                        path.l(-4.0F, 1.79F, -4.0F, 4.0F);
                        path.l(1.79F, 4.0F, 4.0F, 4.0F);
                        path.a();
                        path.j(12.0F, 14.0F);
                        path.d(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                        path.o(1.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.g(14.0F);
                        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(-1.0F);
                        path.d(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                        path.a();
                        // Hands the path collected in tg1's field a, together with the fill, to
                        // the builder. b() then produces the finished image that is cached below.
                        po0.a(builder, path.a, fill);
                        icon = builder.b();
                        // This write is what lets later calls skip the build. Without it, the path
                        // would be rebuilt on every composition.
                        o51.a = icon;
                    }

                    // Passes null where labelled icon cases pass a description, 0L where tinted
                    // cases pass a tint, and a trailing 12 instead of 4.
                    ln0.a(icon, null, null, 0L, composer10, 48, 12);
                } else {
                    composer10.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 11: {
                ComposerAdapter composer11 = (ComposerAdapter) obj;

                int changed11 = ((Integer) obj2).intValue();

                if (composer11.P(changed11 & 1, (changed11 & 3) != 2)) {
                    TextKt.Text("Название устройства", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 12: {
                ComposerAdapter composer12 = (ComposerAdapter) obj;
                int changed12 = ((Integer) obj2).intValue();

                if (composer12.P(changed12 & 1, (changed12 & 3) != 2)) {
                    // Cached in x51.b, a field distinct from those of the other icons, so this
                    // shape is built at most once for as long as the field keeps its value.
                    qo0 icon = x51.b;
                    if (icon == null) {
                        po0 builder = new po0("Rounded.Remove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillRules.DEFAULT;
                        q32 fill = new q32(lu.b);
                        // Unlike the other built icons, this list is assembled directly from
                        // Compose PathNode objects rather than through tg1. The capacity of 32 is
                        // only an initial size; eight nodes are added.
                        ArrayList nodes = new ArrayList<>(32);
                        // Traced: move to (18,13), horizontal to (6,13), relative curve ending at
                        // (5,12), reflective curve to (6,11), relative horizontal +12 to (18,11),
                        // curve to (19,12), reflective curve back to (18,13), then close. The
                        // shape is a bar from x 5 to 19 and y 11 to 13 with rounded ends.
                        nodes.add(new PathNode.MoveTo(18.0F, 13.0F));
                        nodes.add(new PathNode.HorizontalTo(6.0F));
                        nodes.add(new PathNode.RelativeCurveTo(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F));
                        nodes.add(new PathNode.RelativeReflectiveCurveTo(0.45F, -1.0F, 1.0F, -1.0F));
                        nodes.add(new PathNode.RelativeHorizontalTo(12.0F));
                        nodes.add(new PathNode.RelativeCurveTo(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F));
                        nodes.add(new PathNode.RelativeReflectiveCurveTo(-0.45F, 1.0F, -1.0F, 1.0F));
                        nodes.add(PathNode.Close.INSTANCE);
                        po0.a(builder, nodes, fill);
                        icon = builder.b();
                        x51.b = icon;
                    }

                    // Cases 12 and 13 form a pair, and their labels are the decrease and increase
                    // of a device count.
                    String contentDescription = "Уменьшить число устройств";

                    ln0.a(icon, contentDescription, null, 0L, composer12, 48, 12);
                } else {
                    composer12.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 13: {
                ComposerAdapter composer13 = (ComposerAdapter) obj;

                int changed13 = ((Integer) obj2).intValue();
                if (composer13.P(changed13 & 1, (changed13 & 3) != 2)) {
                    // Cached in jm2.M and built with tg1 calls, following the same build-once
                    // pattern as case 10.
                    qo0 icon = jm2.M;
                    if (icon == null) {
                        po0 builder = new po0("Rounded.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillRules.DEFAULT;
                        q32 fill = new q32(lu.b);
                        tg1 path = new tg1();
                        path.j(18.0F, 13.0F);
                        path.g(-5.0F);
                        path.o(5.0F);
                        path.d(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.l(-1.0F, -0.45F, -1.0F, -1.0F);
                        path.o(-5.0F);
                        path.f(6.0F);
                        path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.l(0.45F, -1.0F, 1.0F, -1.0F);
                        path.g(5.0F);
                        path.n(6.0F);
                        path.d(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.l(1.0F, 0.45F, 1.0F, 1.0F);
                        path.o(5.0F);
                        path.g(5.0F);
                        path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.l(-0.45F, 1.0F, -1.0F, 1.0F);
                        path.a();
                        po0.a(builder, path.a, fill);
                        icon = builder.b();
                        jm2.M = icon;
                    }

                    // Passes a label and no tint, so the trailing arguments match cases 12 and 10
                    // rather than the tinted icon cases.
                    ln0.a(icon, "Увеличить число устройств", null, 0L, composer13, 48, 12);
                } else {
                    composer13.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 14: {
                ComposerAdapter composer14 = (ComposerAdapter) obj;
                int changed14 = ((Integer) obj2).intValue();

                if (composer14.P(changed14 & 1, (changed14 & 3) != 2)) {
                    TextKt.Text("Перевыпустить ссылку", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 15: {
                ComposerAdapter composer15 = (ComposerAdapter) obj;
                int changed15 = ((Integer) obj2).intValue();
                // icon is declared outside the if here, unlike in the other icon cases, but it is
                // only assigned and used inside the rendering branch.
                qo0 icon;
                if (composer15.P(changed15 & 1, (changed15 & 3) != 2)) {
                    // The cache lives in pg2.g0, and pg2 also supplies the text style used in case
                    // 7.
                    icon = pg2.g0;
                    if (icon == null) {
                        po0 builder = new po0("Rounded.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillRules.DEFAULT;
                        q32 fill = new q32(lu.b);
                        tg1 path = new tg1();
                        path.j(20.0F, 4.0F);
                        path.h(4.0F, 4.0F);
                        path.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        path.h(2.0F, 18.0F);
                        path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.g(16.0F);
                        path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.h(22.0F, 6.0F);
                        path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.a();
                        path.j(19.6F, 8.25F);
                        path.i(-7.07F, 4.42F);
                        path.d(-0.32F, 0.2F, -0.74F, 0.2F, -1.06F, 0.0F);
                        path.h(4.4F, 8.25F);
                        path.d(-0.25F, -0.16F, -0.4F, -0.43F, -0.4F, -0.72F);
                        path.d(0.0F, -0.67F, 0.73F, -1.07F, 1.3F, -0.72F);
                        path.h(12.0F, 11.0F);
                        path.i(6.7F, -4.19F);
                        path.d(0.57F, -0.35F, 1.3F, 0.05F, 1.3F, 0.72F);
                        path.d(0.0F, 0.29F, -0.15F, 0.56F, -0.4F, 0.72F);
                        path.a();
                        po0.a(builder, path.a, fill);
                        icon = builder.b();
                        pg2.g0 = icon;
                    }

                    // No label is passed, matching case 10.
                    ln0.a(icon, null, null, 0L, composer15, 48, 12);
                } else {
                    composer15.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 16: {
                ComposerAdapter composer16 = (ComposerAdapter) obj;
                int changed16 = ((Integer) obj2).intValue();

                if (composer16.P(changed16 & 1, (changed16 & 3) != 2)) {
                    TextKt.Text("Отключить устройство", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 17: {
                ComposerAdapter composer17 = (ComposerAdapter) obj;
                int changed17 = ((Integer) obj2).intValue();

                if (composer17.P(changed17 & 1, (changed17 & 3) != 2)) {
                    TextKt.Text("Включить автопродление?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 18: {
                ComposerAdapter composer18 = (ComposerAdapter) obj;
                int changed18 = ((Integer) obj2).intValue();

                if (composer18.P(changed18 & 1, (changed18 & 3) != 2)) {
                    TextKt.Text("Сумма пополнения, ₽", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 19: {
                ComposerAdapter composer19 = (ComposerAdapter) obj;
                int changed19 = ((Integer) obj2).intValue();

                if (composer19.P(changed19 & 1, (changed19 & 3) != 2)) {
                    TextKt.Text("Оплатить с баланса?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 20: {
                ComposerAdapter composer20 = (ComposerAdapter) obj;
                int changed20 = ((Integer) obj2).intValue();

                if (composer20.P(changed20 & 1, (changed20 & 3) != 2)) {
                    // Cases 20 and 21 make the same call: the image from i7.n(), with no label and
                    // no tint.
                    ln0.a(i7.n(), null, null, 0L, composer20, 48, 12);
                } else {
                    composer20.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 21: {
                ComposerAdapter composer21 = (ComposerAdapter) obj;
                int changed21 = ((Integer) obj2).intValue();

                if (composer21.P(changed21 & 1, (changed21 & 3) != 2)) {
                    // Identical to case 20, so changing one without the other makes the two
                    // indexes diverge.
                    ln0.a(i7.n(), null, null, 0L, composer21, 48, 12);
                } else {
                    composer21.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 22: {
                ComposerAdapter composer22 = (ComposerAdapter) obj;
                int changed22 = ((Integer) obj2).intValue();

                if (composer22.P(changed22 & 1, (changed22 & 3) != 2)) {
                    // qs0 holds two separate caches: A for this case and B for case 23. Writing
                    // into the wrong one would make one case draw the other's image.
                    qo0 icon = qs0.A;
                    if (icon == null) {
                        po0 builder = new po0("Rounded.AccountCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillRules.DEFAULT;
                        q32 fill = new q32(lu.b);
                        tg1 path = new tg1();
                        path.j(12.0F, 2.0F);
                        path.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.l(4.48F, 10.0F, 10.0F, 10.0F);
                        path.l(10.0F, -4.48F, 10.0F, -10.0F);
                        path.k(17.52F, 2.0F, 12.0F, 2.0F);
                        path.a();
                        path.j(12.0F, 6.0F);
                        path.d(1.93F, 0.0F, 3.5F, 1.57F, 3.5F, 3.5F);
                        path.k(13.93F, 13.0F, 12.0F, 13.0F);
                        path.l(-3.5F, -1.57F, -3.5F, -3.5F);
                        path.k(10.07F, 6.0F, 12.0F, 6.0F);
                        path.a();
                        path.j(12.0F, 20.0F);
                        path.d(-2.03F, 0.0F, -4.43F, -0.82F, -6.14F, -2.88F);
                        path.c(7.55F, 15.8F, 9.68F, 15.0F, 12.0F, 15.0F);
                        path.l(4.45F, 0.8F, 6.14F, 2.12F);
                        path.c(16.43F, 19.18F, 14.03F, 20.0F, 12.0F, 20.0F);
                        path.a();
                        po0.a(builder, path.a, fill);
                        icon = builder.b();
                        qs0.A = icon;
                    }

                    // Passes both a label and the tint from NetworkUtils2.iconTint, with a
                    // trailing 4. Cases 9, 23, 24, 25 and 26 use the same trailing argument.
                    ln0.a(icon, "Личный кабинет", null, NetworkUtils2.iconTint(composer22), composer22, 48, 4);
                } else {
                    composer22.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 23: {
                ComposerAdapter composer23 = (ComposerAdapter) obj;
                int changed23 = ((Integer) obj2).intValue();

                if (composer23.P(changed23 & 1, (changed23 & 3) != 2)) {
                    // Uses the second qs0 cache, filled the first time this case renders.
                    qo0 icon = qs0.B;
                    if (icon == null) {
                        po0 builder = new po0("Rounded.Article", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillRules.DEFAULT;
                        q32 fill = new q32(lu.b);
                        tg1 path = new tg1();
                        path.j(19.0F, 3.0F);
                        path.f(5.0F);
                        path.c(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                        path.o(14.0F);
                        path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.g(14.0F);
                        path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.n(5.0F);
                        path.c(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
                        path.a();
                        path.j(13.0F, 17.0F);
                        path.f(8.0F);
                        path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.d(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.g(5.0F);
                        path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.c(14.0F, 16.55F, 13.55F, 17.0F, 13.0F, 17.0F);
                        path.a();
                        path.j(16.0F, 13.0F);
                        path.f(8.0F);
                        path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.d(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.g(8.0F);
                        path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.c(17.0F, 12.55F, 16.55F, 13.0F, 16.0F, 13.0F);
                        path.a();
                        path.j(16.0F, 9.0F);
                        path.f(8.0F);
                        path.c(7.45F, 9.0F, 7.0F, 8.55F, 7.0F, 8.0F);
                        path.d(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.g(8.0F);
                        path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.c(17.0F, 8.55F, 16.55F, 9.0F, 16.0F, 9.0F);
                        path.a();
                        po0.a(builder, path.a, fill);
                        icon = builder.b();
                        qs0.B = icon;
                    }

                    // Uses the same label text as the heading drawn in case 7.
                    ln0.a(icon, "Логи", null, NetworkUtils2.iconTint(composer23), composer23, 48, 4);
                } else {
                    composer23.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 24: {
                ComposerAdapter composer24 = (ComposerAdapter) obj;
                int changed24 = ((Integer) obj2).intValue();
                if (composer24.P(changed24 & 1, (changed24 & 3) != 2)) {
                    // The image comes from g71.r() on every rendering call, and no field in this
                    // class stores it.
                    ln0.a(g71.r(), "Настройки", null, NetworkUtils2.iconTint(composer24), composer24, 48, 4);
                } else {
                    composer24.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 25: {
                ComposerAdapter composer25 = (ComposerAdapter) obj;
                int changed25 = ((Integer) obj2).intValue();

                if (composer25.P(changed25 & 1, (changed25 & 3) != 2)) {
                    // The only case tinted with NetworkUtils2.navigationIconTint instead of
                    // iconTint.
                    ln0.a(h80.z(), "Назад", null, NetworkUtils2.navigationIconTint(composer25), composer25, 48, 4);
                } else {
                    composer25.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 26: {
                ComposerAdapter composer26 = (ComposerAdapter) obj;
                int changed26 = ((Integer) obj2).intValue();

                if (composer26.P(changed26 & 1, (changed26 & 3) != 2)) {
                    // Same call as case 9, with the same image source, label and tint.
                    ln0.a(i7.l(), "Закрыть", null, NetworkUtils2.iconTint(composer26), composer26, 48, 4);
                } else {
                    composer26.S();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 27:
                // Cases 27 and 28 delegate to the private helpers, which behave like the inline
                // text cases.
                return renderHintText(obj, obj2);
            case 28:
                return renderResolverText(obj, obj2);
            // Catches every index without its own case, so a wrong constructor argument draws this
            // text rather than throwing.
            default: {
                ComposerAdapter composer = (ComposerAdapter) obj;
                int changed = ((Integer) obj2).intValue();

                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // The \n splits the literal into two lines within a single Text call.
                    TextKt.Text("10.112.250.2\n77.88.8.8", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.S();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
