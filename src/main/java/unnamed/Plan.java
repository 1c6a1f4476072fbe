package unnamed;

/**
 * A plan the account can buy (/plans): id, name, length in days, price and price before discount
 * in minor units of currency, and its device pricing. The screens pick it as a PlanItem (id, days).
 */
public final class Plan extends PlanItem {
    public final String displayName;
    public final int durationDays;
    public final long priceMinor;
    public final long originalPriceMinor;
    public final String currency;
    public final DevicePricing devicePricing;

    public Plan(String id, String displayName, int durationDays, long priceMinor, long originalPriceMinor, String currency,
            DevicePricing devicePricing) {
        super(id, durationDays);
        this.displayName = displayName;
        this.durationDays = durationDays;
        this.priceMinor = priceMinor;
        this.originalPriceMinor = originalPriceMinor;
        this.currency = currency;
        this.devicePricing = devicePricing;
    }
}
