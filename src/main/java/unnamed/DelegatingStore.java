package unnamed;

import java.util.Set;

/**
 * Every ValueStore operation forwards unchanged to delegate(). Implementers supply delegate and
 * override only the methods they intercept.
 */
public interface DelegatingStore extends ValueStore {

    @Override
    default boolean containsKey(Key key) {
        return delegate().containsKey(key);
    }

    @Override
    default Metadata getMetadata(Key key) {
        return delegate().getMetadata(key);
    }

    @Override
    default void applyChanges(Changes changes) {
        delegate().applyChanges(changes);
    }

    @Override
    default Object getOrDefault(Key key, Object obj) {
        return delegate().getOrDefault(key, obj);
    }

    @Override
    default Set keys() {
        return delegate().keys();
    }

    @Override
    default Object getValue(Key key) {
        return delegate().getValue(key);
    }

    @Override
    default Set getSet(Key key) {
        return delegate().getSet(key);
    }

    @Override
    default Object putValue(Key key, Metadata metadata) {
        return delegate().putValue(key, metadata);
    }

    ValueStore delegate();
}
