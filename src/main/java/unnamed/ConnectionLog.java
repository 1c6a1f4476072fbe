package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * State of the resolver runtime of a connection, in the UI state (ResolverDispatch fills it from
 * the runtime's resolver lines): the resolvers that passed, the fallbacks, and the active ones. A
 * fresh one is empty.
 */
public final class ConnectionLog {
    public final List candidates;
    public final List fallbacks;
    public final List active;

    public ConnectionLog() {
        this(Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    public ConnectionLog(List candidates, List fallbacks, List active) {
        this.candidates = candidates;
        this.fallbacks = fallbacks;
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionLog && candidates.equals(((ConnectionLog) other).candidates)
                && fallbacks.equals(((ConnectionLog) other).fallbacks) && active.equals(((ConnectionLog) other).active);
    }

    @Override
    public int hashCode() {
        return (candidates.hashCode() * 31 + fallbacks.hashCode()) * 31 + active.hashCode();
    }
}
