/*
 * Source that wraps a StorageSource and shifts every item down by a baseline before clamping it.
 * Its size is the adjusted item at index 0. Its name is a unique ID made from the source's name
 * and a random UUID.
 */
package unnamed;

import java.util.UUID;

public final class VirtualSource extends SourceBase {

    /**
     * Subtracted from each raw item before clampIndex is applied; 0 until it is set.
     */
    public int baseline;
    public final String id;

    public VirtualSource(StorageSource source) {
        super(source);
        // The random UUID gives each instance a different name, even when two instances wrap the
        // same source.
        this.id = "virtual-" + source.getName() + "-" + UUID.randomUUID().toString();
    }

    @Override
    public final int getSize() {
        // The size is the adjusted value at index 0, not a count of items.
        return getItemAt(0);
    }

    @Override
    public final String getName() {
        return this.id;
    }

    @Override
    public final int getItemAt(int index) {
        // For example, a raw item of 10 with baseline 3 becomes clampIndex(7).
        return IndexMath.clampIndex(this.source.getItemAt(index) - this.baseline);
    }
}
