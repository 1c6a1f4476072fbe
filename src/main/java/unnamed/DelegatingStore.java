/*
 * Lets an implementor act as a ValueStore by supplying only delegate(). Each default method passes
 * its call and arguments unchanged to the store that delegate() returns and hands back that
 * store's result.
 */
package unnamed;

import java.util.Set;

public interface DelegatingStore extends ValueStore {

    @Override
    default boolean containsKey(ValueKey key) {
        return delegate().containsKey(key);
    }

    @Override
    default MetaValue getMetadata(ValueKey key) {
        return delegate().getMetadata(key);
    }

    @Override
    default void applyChanges(ChangeSet changes) {
        delegate().applyChanges(changes);
    }

    @Override
    default Object getOrDefault(ValueKey key, Object obj) {
        return delegate().getOrDefault(key, obj);
    }

    @Override
    default Set keys() {
        return delegate().keys();
    }

    @Override
    default Object getValue(ValueKey key) {
        return delegate().getValue(key);
    }

    @Override
    default Set getSet(ValueKey key) {
        return delegate().getSet(key);
    }

    @Override
    default Object putValue(ValueKey key, MetaValue metadata) {
        return delegate().putValue(key, metadata);
    }

    /**
     * Called again for each forwarded operation, so the target can change between calls; an
     * implementor can still override single methods to intercept them.
     */
    ValueStore delegate();
}
