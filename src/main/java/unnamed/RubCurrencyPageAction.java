/*
 * Renders one text line on an info page: the prefix "Через платёжную страницу · " (via the payment
 * page) followed by amountMinor formatted as a RUB amount.
 */
package unnamed;

public final class RubCurrencyPageAction implements TriFunction {
    public RubCurrencyPageAction(long amountMinor) {
        this.amountMinor = amountMinor;
    }

    @Override
    public final Object apply(Object $this$InfoPageScaffold, Object $composer, Object $changed) {
        ContentScope $this$InfoPageScaffold2 = (ContentScope) $this$InfoPageScaffold;
        ComposeContext $composer2 = (ComposeContext) $composer;
        int $changed2 = ((Integer) $changed).intValue();
        $this$InfoPageScaffold2.getClass();
        // When shouldCompose returns false for the change bits, the group is skipped and nothing
        // is rendered on this pass. For example, $changed = 16 makes the second argument false.
        if ($composer2.shouldCompose($changed2 & 1, ($changed2 & 17) != 16)) {
            TextElement.render(MathOps.concat("Через платёжную страницу · ", ComponentsKt.formatAmount("RUB", this.amountMinor)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
        } else {
            $composer2.skipGroup();
        }
        return UnitResult.VALUE;
    }

    public final long amountMinor;
}
