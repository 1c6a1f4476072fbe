/*
 * Exposes the given ScopeOwner as its scope. getInt returns the value of
 * valueOf(LocalKeys.intKey), which must be a non-null Integer or the call throws.
 */
package unnamed;

public final class DelegatingSource implements ScopedNode, IntSource, ValueLookup {
    public final ScopeOwner owner;

    public DelegatingSource(ScopeOwner scopeOwner) {
        this.owner = scopeOwner;
    }

    @Override
    public final ValueStore getScope() {
        return this.owner;
    }

    @Override
    public final int getInt() {
        Object value = valueOf(LocalKeys.intKey);
        value.getClass();
        return ((Integer) value).intValue();
    }
}
