/*
 * Adapts an android.widget.Magnifier to LoupeController, showing it at a point packed as two float
 * bit patterns.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements LoupeController {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void show(long packedCenter, long packedOffset) {
        // The high 32 bits hold x and the low 32 bits hold y; only packedCenter is read.
        magnifier.show(
                Float.intBitsToFloat((int) (packedCenter >> 32)),
                Float.intBitsToFloat((int) (packedCenter & 0xFFFFFFFFL))
        );
    }

    public final void dismiss() {
        magnifier.dismiss();
    }

    public final long getSize() {
        // Packs the width into the high 32 bits and the height into the low 32 bits, masking so
        // the height never sign-extends into the width. For example, width 100 and height 50 give
        // (100 << 32) | 50.
        return ((long) magnifier.getWidth()) << 32 | (magnifier.getHeight() & 0xFFFFFFFFL);
    }

    public final void update() {
        magnifier.update();
    }
}
