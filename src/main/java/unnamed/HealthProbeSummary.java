/*
 * Immutable value holding three probe success counts; equality, hashing and the readable string
 * are all based on those three fields.
 */
package unnamed;

public final class HealthProbeSummary {
    public HealthProbeSummary(int successes, int strongSuccesses, int relayEgressSuccesses) {
        this.successes = successes;
        this.strongSuccesses = strongSuccesses;
        this.relayEgressSuccesses = relayEgressSuccesses;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthProbeSummary)) {
            return false;
        }
        HealthProbeSummary otherSummary = (HealthProbeSummary) other;
        // Two summaries are equal only when all three counts match pairwise; any other type is
        // never equal.
        return this.successes == otherSummary.successes && this.strongSuccesses == otherSummary.strongSuccesses && this.relayEgressSuccesses == otherSummary.relayEgressSuccesses;
    }

    @Override
    public final int hashCode() {
        // All three counts are fed into the hash, so summaries that are equal under equals always
        // hash alike.
        return Integer.hashCode(this.relayEgressSuccesses) + (MathOps.mixHash(this.strongSuccesses, Integer.hashCode(this.successes) * 31, 31));
    }

    @Override
    public final String toString() {
        return "HealthProbeSummary(successes=" + this.successes + ", strongSuccesses=" + this.strongSuccesses + ", relayEgressSuccesses=" + this.relayEgressSuccesses + ")";
    }

    public final int successes;
    public final int strongSuccesses;
    public final int relayEgressSuccesses;
}
