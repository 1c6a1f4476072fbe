package unnamed;

/**
 * A plan the account can buy (/plans), as the screens pick it (id, days) with its name, price and
 * price before discount in minor units of currency, and its device pricing.
 */
public final class Plan extends PlanItem {
    public final String displayName;
    public final long priceMinor;
    public final long originalPriceMinor;
    public final String currency;
    public final DevicePricing devicePricing;

    public Plan(String id, String displayName, int durationDays, long priceMinor, long originalPriceMinor, String currency,
            DevicePricing devicePricing) {
        super(id, durationDays);
        this.displayName = displayName;
        this.priceMinor = priceMinor;
        this.originalPriceMinor = originalPriceMinor;
        this.currency = currency;
        this.devicePricing = devicePricing;
    }
}
