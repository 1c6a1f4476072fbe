/*
 * Modifier element carrying an m71 value. f creates a zm0 node holding it, and g refreshes an
 * existing node, calling L0 only when the value changed. equals and hashCode depend only on that
 * value.
 */
package unnamed;

final class ValueElement extends s51 {
    public final m71 state;

    public ValueElement(m71 interactionSource) {
        this.state = interactionSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueElement)) {
            return false;
        }
        return Intrinsics.areEqual(((ValueElement) obj).state, this.state);
    }

    @Override
    public final m51 f() {
        zm0 node = new zm0();
        node.Y = this.state;
        return node;
    }

    @Override
    public final int hashCode() {
        // Depends only on state, matching equals; a null state would throw here.
        return this.state.hashCode() * 31;
    }

    @Override
    public final void g(m51 modifierNode) {
        zm0 node = (zm0) modifierNode;
        m71 current = node.Y;
        m71 interactionSource = this.state;
        if (!Intrinsics.areEqual(current, interactionSource)) {
            // L0 runs before the new value is assigned, so it still sees the old one.
            node.L0();
            node.Y = interactionSource;
        }
    }
}
