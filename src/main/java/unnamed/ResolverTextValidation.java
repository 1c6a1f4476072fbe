package unnamed;

import java.util.List;

public final class ResolverTextValidation {

    /**
     * Both lists must be non-null for equals and hashCode, which call methods on them directly.
     */
    public final List normalizedResolvers;
    public final List invalidEntries;

    public ResolverTextValidation(List normalized, List invalid) {
        this.normalizedResolvers = normalized;
        this.invalidEntries = invalid;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolverTextValidation)) {
            return false;
        }
        ResolverTextValidation resolverTextValidation = (ResolverTextValidation) other;
        // Equal only to another ResolverTextValidation whose two lists are equal element by
        // element, in order.
        return normalizedResolvers.equals(resolverTextValidation.normalizedResolvers) && invalidEntries.equals(resolverTextValidation.invalidEntries);
    }

    public int hashCode() {
        // With a normalized hash of 2 and an invalid hash of 5, the result is 2 * 31 + 5 = 67.
        return invalidEntries.hashCode() + (normalizedResolvers.hashCode() * 31);
    }

    public String toString() {
        List list = normalizedResolvers;
        List list2 = invalidEntries;
        StringBuilder sb = new StringBuilder();
        sb.append("ResolverTextValidation(normalizedResolvers=");
        sb.append(list);
        sb.append(", invalidEntries=");
        sb.append(list2);
        sb.append(")");
        return sb.toString();
    }
}
