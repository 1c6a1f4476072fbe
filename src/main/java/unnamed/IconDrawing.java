/*
 * Draws a handle in two composer-driven functions: anchoredHandle remembers a t(3, anchor)
 * callback, attaches it to the modifier through vy1.a and hands anchor, e5.M and an s7 body to
 * h80.j, while handleShape sizes its modifier with sizeFactor and 25 and draws a spacer through a
 * v7 using the color read from jd2.a. Each opens a group with Y, runs or skips through P, and
 * stores a lambda holding its arguments on the scope from s().
 */
package unnamed;

public abstract class IconDrawing {
    /**
     * Evaluates to about 20.71, the first size passed to i22.h in handleShape.
     */
    public static final float sizeFactor;

    static {
        // 25 * 2 / (1 + sqrt(2))
        sizeFactor = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void anchoredHandle(wb1 anchor, n51 modifier, long j, ComposerAdapter composer, int i) {
        composer.Y(1776202187);
        int i2 = (composer.f(anchor) ? 4 : 2) | i | (composer.f(modifier) ? 32 : 16) | 128;
        if (composer.P(i2 & 1, (i2 & 147) != 146)) {
            composer.U();
            int i3;
            // j keeps the caller's value only when bit 1 of i is set and z() is false; otherwise
            // it is overwritten.
            if ((i & 1) != 0 && !composer.z()) {
                composer.S();
                i3 = i2 & ~896;
            } else {
                i3 = i2 & ~896;
                j = 9205357640488583168L;
            }
            composer.q();
            boolean z = (i3 & 14) == 4;
            Object remembered = composer.M();
            if (z || remembered == EmptyMarker.INSTANCE) {
                remembered = new t(3, anchor);
                composer.h0(remembered);
            }
            n51 handleModifier = vy1.a(modifier, false, (gi0) remembered);
            h80.j(anchor, e5.M, pg2.H(-1653527038, new s7(j, handleModifier), composer), composer, (i3 & 14) | 432);
        } else {
            composer.S();
        }
        do1 scope = composer.s();
        if (scope != null) {
            scope.d = new t7(anchor, modifier, j, i);
        }
    }

    public static final void handleShape(n51 modifier, ComposerAdapter composer, int i, int i2) {
        composer.Y(694251107);
        int defaultsMask = i2 & 1;
        int i3;
        if (defaultsMask != 0) {
            i3 = i | 6;
        } else {
            i3 = (composer.f(modifier) ? 4 : 2) | i;
        }
        if (composer.P(i3 & 1, (i3 & 3) != 2)) {
            if (defaultsMask != 0) {
                modifier = k51.a;
            }
            n51 sizedModifier = i22.h(modifier, sizeFactor, 25.0f);
            long color = ((id2) composer.j(jd2.a)).a;
            SpacerKit.spacer(composer, vf.z(sizedModifier, new v7(0, color)));
        } else {
            composer.S();
        }
        do1 scope = composer.s();
        if (scope != null) {
            scope.d = new u7(modifier, i, i2);
        }
    }
}
