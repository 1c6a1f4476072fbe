/*
 * Replays a call to ContentKt.Content with twelve stored arguments whenever it is invoked with a
 * Composer and an Integer, and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final boolean firstFlag;
    public final ChainableStep chainableStep;
    public final Supplier2 supplier;
    public final boolean secondFlag;
    public final ContentKey contentKey;
    public final Renderer renderer;
    public final SessionFactory sessionFactory;
    public final ColorPalette2 colorPalette;
    public final ContentStyle contentStyle;
    public final ContentBorder contentBorder;
    public final float dimension;
    public final ContentPadding contentPadding;
    public final int changed;
    public final int changed1;

    public ContentLambda(boolean z, ChainableStep chainableStep, Supplier2 supplier2, boolean z2, ContentKey contentKey, Renderer renderer, SessionFactory sessionFactory, ColorPalette2 colorPalette2, ContentStyle contentStyle, ContentBorder contentBorder, float f, ContentPadding contentPadding, int i, int i2) {
        this.firstFlag = z;
        this.chainableStep = chainableStep;
        this.supplier = supplier2;
        this.secondFlag = z2;
        this.contentKey = contentKey;
        this.renderer = renderer;
        this.sessionFactory = sessionFactory;
        this.colorPalette = colorPalette2;
        this.contentStyle = contentStyle;
        this.contentBorder = contentBorder;
        this.dimension = f;
        this.contentPadding = contentPadding;
        // These two masks go through Checks.check before being passed as Content's last two
        // parameters.
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed is ORed with 1 before the check while changed1 is passed unchanged; the Integer
        // argument of invoke is unboxed but its value is not used.
        int iCheck = Checks.check(this.changed | 1);
        int iCheck2 = Checks.check(this.changed1);
        ContentKt.Content(this.firstFlag, this.chainableStep, this.supplier, this.secondFlag, this.contentKey, this.renderer, this.sessionFactory, this.colorPalette, this.contentStyle, this.contentBorder, this.dimension, this.contentPadding, composer, iCheck, iCheck2);
        return Unit.INSTANCE;
    }
}
