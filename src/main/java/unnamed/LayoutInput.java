/*
 * A value object over ten final inputs. equals and hashCode both cover every field in the same
 * order, so inputs that compare equal also hash alike, as hash-based maps need.
 */
package unnamed;

import java.util.List;

/** Everything a text layout was made from; a layout is reused while these stay the same. */
public final class LayoutInput {
    public final Event text;
    public final Renderer style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final DensityProvider density;
    public final LayoutDirection layoutDirection;
    public final FontResolver fontResolver;
    public final long constraints;

    public LayoutInput(Event text, Renderer style, List placeholders, int maxLines, boolean softWrap, int overflow, DensityProvider density, LayoutDirection layoutDirection, FontResolver fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutInput)) {
            return false;
        }
        LayoutInput input = (LayoutInput) other;
        // Object fields are compared with equals, so a null text, style, placeholders, density or
        // fontResolver throws NullPointerException. Ints, the boolean, the enum and the packed
        // constraints long are compared with ==.
        return this.text.equals(input.text) && this.style.equals(input.style) && this.placeholders.equals(input.placeholders)
                && this.maxLines == input.maxLines && this.softWrap == input.softWrap && this.overflow == input.overflow
                && this.density.equals(input.density) && this.layoutDirection == input.layoutDirection
                && this.fontResolver.equals(input.fontResolver) && this.constraints == input.constraints;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field, so the order
        // of fields matters. Int overflow just wraps.
        int hash = (this.text.hashCode() * 31 + this.style.hashCode()) * 31 + this.placeholders.hashCode();
        hash = ((hash * 31 + this.maxLines) * 31 + Boolean.hashCode(this.softWrap)) * 31 + this.overflow;
        hash = ((hash * 31 + this.density.hashCode()) * 31 + this.layoutDirection.hashCode()) * 31 + this.fontResolver.hashCode();
        // Long.hashCode XORs the upper and lower 32 bits, so both halves of the packed constraints
        // count.
        return hash * 31 + Long.hashCode(this.constraints);
    }
}
