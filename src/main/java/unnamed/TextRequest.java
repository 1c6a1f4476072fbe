/*
 * Holds a typeface request as a value key. Two requests with equal family, weight, style and
 * synthesis are equal and hash alike, so either can stand for the other in a cache.
 */
package unnamed;

/** What a typeface is asked for with: family, weight, style and the synthesis allowed; a cache key. */
public final class TextRequest {
    public final FontSpec family;
    public final FontWeight weight;
    public final int style;
    public final int synthesis;

    public TextRequest(FontSpec family, FontWeight weight, int style, int synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextRequest)) {
            return false;
        }
        TextRequest request = (TextRequest) other;
        // Family may be null and is compared through Objects.equals, but weight's equals is called
        // directly, so weight must be non-null.
        return java.util.Objects.equals(this.family, request.family) && this.weight.equals(request.weight)
                && this.style == request.style && this.synthesis == request.synthesis;
    }

    @Override
    public int hashCode() {
        return ((java.util.Objects.hashCode(this.family) * 31 + this.weight.hashCode()) * 31 + this.style) * 31 + this.synthesis;
    }
}
