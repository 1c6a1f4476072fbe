package unnamed;

/** Tests filter and probe rules. */
public interface RuleMatcher {
    boolean matchesFilter(FilterRule rule);

    boolean matchesProbe(ProbeRule rule);
}
