package unnamed;

/** A rule a RuleMatcher tests against. */
public interface FilterRule {
}
