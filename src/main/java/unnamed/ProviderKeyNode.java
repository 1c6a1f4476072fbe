/*
 * Element keyed by one vi0. Equality is identity of the key; f builds a new av0 holding the key,
 * and g writes the key into an existing av0, so both leave the node in the same state.
 */
package unnamed;

final class ProviderKeyNode extends s51 {
    public final vi0 key;

    public ProviderKeyNode(vi0 delegate) {
        this.key = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProviderKeyNode) {
                return this.key == ((ProviderKeyNode) other).key;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final m51 f() {
        av0 node = new av0();
        node.Y = this.key;
        return node;
    }

    @Override
    public final void g(m51 node) {
        ((av0) node).Y = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
