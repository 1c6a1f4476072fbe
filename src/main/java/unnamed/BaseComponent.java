package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Base of the shared components, with the static helpers they call: packed sRGB colours and the
 * intercepted continuation of a suspend call.
 */
public abstract class BaseComponent {

    /** Packs a 32-bit ARGB value as an sRGB colour (the ARGB bits in the high word). */
    public static long colorOf(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The ARGB value of an sRGB packed colour. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static Continuation intercepted(Continuation completion) {
        return IntrinsicsKt.intercepted(completion);
    }

    // Composition locals (helper m4)

    /** Runs content with the local's value provided (the real CompositionLocalProvider). */
    public static void h(LocalValue value, ContentKey content, Object composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value.real, content, yj0.real(composer), 0);
    }
}
