/*
 * Carries the six packed colour longs that a menu item draws with. The fields are final, so an
 * instance never changes after construction.
 */
package unnamed;

/**
 * The colours of a menu item: its text, leading and trailing icons, enabled and disabled.
 */
public final class q41 {
    public final long textColor;
    public final long leadingIconColor;
    public final long trailingIconColor;
    public final long disabledTextColor;
    public final long disabledLeadingIconColor;
    public final long disabledTrailingIconColor;

    /**
     * All three enabled colours come before the three disabled ones, each group in text, leading
     * icon, trailing icon order. Swapping two longs still compiles, so keep this order.
     */
    public q41(long textColor, long leadingIconColor, long trailingIconColor, long disabledTextColor, long disabledLeadingIconColor, long disabledTrailingIconColor) {
        this.textColor = textColor;
        this.leadingIconColor = leadingIconColor;
        this.trailingIconColor = trailingIconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor;
        this.disabledTrailingIconColor = disabledTrailingIconColor;
    }
}
