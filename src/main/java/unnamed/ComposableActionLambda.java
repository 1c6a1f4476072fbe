/*
 * Runs one of thirty behaviours, chosen by the index fixed at construction, for each
 * three-argument apply call, and returns either kotlin.Unit or the result of a layout call. Index
 * 0 draws a padded, sized icon tinted with a CardItem's color. Indexes 1 to 3 measure a child and
 * shrink or keep its size. Indexes 4 to 28, and every other value, each show one fixed button
 * label. Each rendering case follows the same steps: read an int flag word from p3, ask the
 * ComposerAdapter through shouldRender, then either emit content or call skipToEnd before
 * returning Unit.
 */
package unnamed;

/**
 * The same class serves every behaviour, and the constructor's int decides which switch branch
 * apply runs on each call, so one instance always does the same thing.
 */
public final class ComposableActionLambda implements vi0 {

    /**
     * Indexes 0 to 28 have their own case, and any other value, negatives included, goes to the
     * default label.
     */
    public final int index;
    public ComposableActionLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        switch(index) {
            case 0: {
                final var issue = (CardItem) p1;
                var composer = (ComposerAdapter) p2;
                var flags = (int) p3;

                // Bits 1 and 2 (mask 0b110) record what is known about issue. When neither is set,
                // the composer is asked: a reported change sets 0b100, no change sets 0b10.
                // Example: flags 0 with an unchanged item becomes 0b10.
                if ((flags & 0b110) == 0) {
                    flags |= ((composer.changed(issue)) ? 0b100 : 0b10);
                }

                // The second argument is false only when flags & 0b10011 equals 0b10010, meaning
                // bit 4 and bit 1 set with bit 0 clear. Continuing the example, 0b10 & 0b10011 is
                // 0b10, so true is passed, while 0b10010 would pass false.
                if (composer.shouldRender(flags & 0b1, (flags & 0b10011) != 0b10010)) {
                    // The modifier chain is built from the inside out: padding with 0f and
                    // ThemeDefaults.spacing on the companion, then DEFAULT, then sizing by
                    // ThemeDefaults.strokeWidth, then decoration with the item's color and
                    // BaseComponent.STYLE.
                    IconHelpers.render(
                            CoroutineHelpers.decorate(
                                ModifierFactory.withSize(
                                    SuspendMarkers.padding(ModifierCompanion.INSTANCE, 0f, ThemeDefaults.spacing, 1).then(ModifierFactory.DEFAULT),
                                    ThemeDefaults.strokeWidth
                                ),
                                issue.color,
                                BaseComponent.STYLE
                            ),
                        composer,
                        0
                    );
                    // Both paths return kotlin.Unit.INSTANCE, so the result never shows whether
                    // the icon was drawn.
                    return kotlin.Unit.INSTANCE;
                }

                // When shouldRender is false, the composer still gets skipToEnd before the method
                // returns; every rendering case here follows this order.
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Layout case: p1 rounds to pixels and produces the layout result, p2 is measured,
                // and p3 carries the incoming constraints in its value field.
                final var measure = (k41) p1;
                final var measurable = (d41) p2;
                final var constraints = (tz) p3;

                // 10f is rounded to whole pixels through the measure scope and then doubled. For
                // example, if it rounds to 25, horizontalPadding is 50.
                final int height = measure.roundToPx(10f);
                final int horizontalPadding = height * 2;
                // The child is measured with constraints.value offset by horizontalPadding in the
                // first offset argument and 0 in the second.
                final var placeable = measurable.measure(
                    ConstraintsUtils.offset(
                        horizontalPadding, 0, constraints.value
                    )
                );

                // The reported width is the child's width minus horizontalPadding, and the height
                // is kept. With padding 50, a 300-wide child yields a 250-wide layout.
                // RowPlacement receives height and 1.
                return measure.layout(
                    placeable.width - horizontalPadding,
                    placeable.height,
                    jc0.EMPTY,
                    new RowPlacement(
                        height,
                        1,
                        placeable
                    )
                );
            }
            case 2: {
                final var measure = (k41) p1;
                final var measurable = (d41) p2;
                final var constraints = (tz) p3;

                // This mirrors case 1 on the other axis. The doubled value named width goes into
                // the second offset argument and is subtracted from the reported height, and
                // RowPlacement receives 0 instead of 1. Example: a rounding of 25 gives 50, so a
                // 120-high child reports height 70.
                final int height = measure.roundToPx(10f);
                final int width = height * 2;
                final var placeable = measurable.measure(
                    ConstraintsUtils.offset(
                        0, width, constraints.value
                    )
                );
                return measure.layout(
                    placeable.width,
                    placeable.height - width,
                    jc0.EMPTY,
                    new RowPlacement(
                        height,
                        0,
                        placeable
                    )
                );
            }
            case 3: {
                final var measure = (k41) p1;
                final var measurable = (d41) p2;
                final var constraints = (tz) p3;

                // The constraints pass through unchanged and the layout takes the child's exact
                // size, so nothing is added or removed. Placement goes through PlacementLambda
                // with the placeable and 0.
                final var placeable = measurable.measure(constraints.value);

                return measure.layoutWithRules(
                    placeable.width,
                    placeable.height,
                    jc0.EMPTY,
                    new w1(4),
                    new PlacementLambda(
                        placeable,
                        0
                    )
                );
            }
            case 4: {
                // Cases 4 to 28 and the default differ only in their label literal. Each one casts
                // p1 to RowContext and reads p3 as the flag word, and the label call gets 0b110
                // and 262142 unchanged every time.
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                // Only bits 0 and 4 matter here: the second argument is false just when bit 4 is
                // set and bit 0 is clear. Example: flags 0b10000 passes 0 and false, 0b10001
                // passes 1 and true, and 0 passes 0 and true.
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    // Shows 'Готово'. The arguments of show are positional, so editing a label
                    // means changing only the first literal.
                    LabelText.show("Готово", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    // Shows 'Отмена'; the same text also appears at indexes 10, 14, 20, 21, 22 and
                    // 26, so only the index tells these slots apart.
                    LabelText.show("Отмена", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    // Shows 'Повторить'. Index 24 shows a longer label starting with the same
                    // word, and the two are separate literals.
                    LabelText.show("Повторить", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    // 'Закрыть' also appears at index 11, and each case holds its own literal, so
                    // changing one leaves the other as it is.
                    LabelText.show("Закрыть", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Позже", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    // Same flag rule as case 4; a skipped render shows nothing and still returns
                    // Unit.
                    LabelText.show("Импортировать", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Отмена", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Закрыть", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Копировать", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Сохранить", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Отмена", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Выйти", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    // This label and the one at index 23 both start with 'Проверить' but are
                    // separate literals.
                    LabelText.show("Проверить статус", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Открыть обзор", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    // Shows the longest label among the fixed indexes; the text goes to show
                    // exactly as written.
                    LabelText.show("Настроить другой Android", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Добавить профиль", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Отмена", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Отмена", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Отмена", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Проверить готовность", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Повторить загрузку", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Включить", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Отмена", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    // Indexes 27 and 28 show two related top-up labels; the default case adds a
                    // third that sends the user to the website account.
                    LabelText.show("Пополнить баланс", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Продолжить пополнение", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
            // Index 29 and any value outside 0 to 28, negatives included, end up here. A wrong
            // index therefore shows this label instead of throwing.
            default: {
                var action = (RowContext) p1;
                ComposerAdapter composer = (ComposerAdapter) p2;
                int flags = (int) p3;
                if (composer.shouldRender(flags & 0b1, (flags & 0b10001) != 0b10000)) {
                    LabelText.show("Продолжить в кабинете на сайте", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0b110, 0,262142);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
