/*
 * Checks at construction that a weight lies in 1..1000 and stores it twice under two names.
 * compareTo, equals and hashCode all use value, so weights sort and match by number. REGULAR is
 * the same instance as NORMAL.
 */
package unnamed;

/**
 * A font weight from 1 to 1000 (400 normal, 700 bold); ordered and compared by that number, which
 * reads as value or weight.
 */
public final class FontWeight implements Comparable<FontWeight>, WeightSpec {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight REGULAR = NORMAL;
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);

    public final int value;
    public final int weight;

    public FontWeight(int weight) {
        // Both ends are inclusive: 1 and 1000 pass, while 0 or 1001 throws with the rejected
        // number in the message.
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.value = weight;
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(this.value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).value == this.value;
    }

    @Override
    public int hashCode() {
        // The weight itself is the hash, so equal weights hash alike, as equals needs.
        return this.value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.value + ')';
    }
}
