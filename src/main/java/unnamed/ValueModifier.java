/*
 * A modifier element that carries one Identity value, creates a StickyNodeState for it and pushes
 * later values into an existing node.
 */
package unnamed;

final class ValueModifier extends StateHolder4 {
    public final Identity value;

    public ValueModifier(Identity v) {
        this.value = v;
    }

    @Override
    public final boolean equals(Object o) {
        boolean r;
        block2:
        {
            block1:
            {
                // The same instance skips the type check and falls through to the value
                // comparison; an object that is not a ValueModifier goes to false.
                if (this == o) break block1;
                if (!(o instanceof ValueModifier)) break block2;
            }
            r = Objects2.areEqual(((ValueModifier) o).value, this.value);
            if (!r) break block2;
            r = true;
            return r;
        }
        r = false;
        return r;
    }

    @Override
    public final ModifierNode getState() {
        return new StickyNodeState(this.value);
    }

    @Override
    public final void setState(ModifierNode nm) {
        StickyNodeState sn = (StickyNodeState) nm;
        Identity current = this.value;
        // The node is updated and invalidated only when the value differs, so an equal value
        // causes no invalidation.
        if (!Objects2.areEqual(current, sn.value)) {
            sn.value = current;
            sn.invalidate();
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
