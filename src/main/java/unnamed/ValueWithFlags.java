/*
 * Immutable holder that ties a ValueSource to two separate flags, active and pinned, all set in
 * the constructor.
 */
package unnamed;

public final class ValueWithFlags {
    public final ValueSource source;
    public final boolean active;
    public final boolean pinned;

    public ValueWithFlags(ValueSource source, boolean active, boolean pinned) {
        this.source = source;
        this.active = active;
        this.pinned = pinned;
    }
}
