/*
 * Holds a shared 16:9 aspect ratio as an Android Rational.
 */
package unnamed;

import android.util.Rational;

public abstract class AspectRatios {
    
    public final static Rational ASPECT_RATIO_16_9 = new Rational(0x10, 0x9);
}
