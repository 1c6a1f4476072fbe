/*
 * Four-argument callback that copies left, top, right and bottom edges into a ViewStructure's
 * dimensions.
 */
package unnamed;

import android.view.ViewStructure;
import kotlin.Unit;

public final class ViewStructureDimens extends LambdaBase implements Function4 {

    public final ViewStructure structure;

    public ViewStructureDimens(ViewStructure structure) {
        super(4);
        this.structure = structure;
    }

    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int left = ((Number)p0).intValue();
        int top = ((Number)p1).intValue();
        int right = ((Number)p2).intValue();
        int bottom = ((Number)p3).intValue();
        ViewStructure model = this.structure;
        // Scroll is fixed at zero, and width and height come from the edges, e.g. 10, 20, 110, 70
        // gives a size of 100 by 50.
        model.setDimens(left, top, 0, 0, right - left, bottom - top);
        return Unit.INSTANCE;
    }
}
