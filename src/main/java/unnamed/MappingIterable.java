/*
 * Pairs a source rz1 with a gi0 transform and picks the iterator from mode: 0 wraps the source
 * iterator and transform in a w70, 1 gives an me0 and any other value an mf2, the last two
 * receiving this object. The two-argument constructor fixes mode at 1.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterable implements rz1 {
    public final int mode;
    public final rz1 source;
    public final gi0 transform;

    public MappingIterable(rz1 source, gi0 transform) {
        this.mode = 1;
        xz1 marker = xz1.R;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new w70(this.source.iterator(), this.transform);
            case 1:
                return new me0(this);
            default:
                return new mf2(this);
        }
    }

    public MappingIterable(rz1 source, gi0 transform, int i) {
        this.mode = i;
        this.source = source;
        this.transform = transform;
    }
}
