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

    // Composition locals

    /** Runs content with the local's value provided (the real CompositionLocalProvider). */
    public static void h(LocalValue value, ContentKey content, Object composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value.real, content, ComposerAdapter.real(composer), 0);
    }

    /** Runs content with all the locals' values provided (the real CompositionLocalProvider). */
    public static void provideAll(LocalValue[] values, ContentKey content, Object composer, int changed) {
        androidx.compose.runtime.ProvidedValue[] real = new androidx.compose.runtime.ProvidedValue[values.length];
        for (int i = 0; i < values.length; i++) {
            real[i] = values[i].real;
        }
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(real, content, ComposerAdapter.real(composer), 0);
    }

    // Surfaces

    /** A surface's default shape, the rectangle: no shape of the files' own (backgrounds and borders read null as a rectangle). */
    public static final SessionFactory defaultShape = null;

    /** top drawn over bottom (packed colours; the real compositeOver). */
    public static long blendOver(long top, long bottom) {
        return SurfaceModifiers.compositeOver(top, bottom);
    }

    /** The shape of the card items' colour bars: the rectangle (see {@link #defaultShape}). */
    public static final SessionFactory STYLE = defaultShape;

    // DNS discovery: the names CollectValidNamesJob checks are resolver addresses.

    /** Whether a name is worth a probe: an IPv4 address. */
    public static boolean isNameCandidate(String name) {
        return AppHelpers.parseIpv4Address(name) != null;
    }

    /** Whether a probe's result may go into the resolver list: an IPv4 address too. */
    public static boolean isValidName(String name) {
        return isNameCandidate(name);
    }

    // Popup content (ContentLambda2).
    /** Runs content with the local's value provided. */
    public static void provide(LocalValue value, ContentKey content, Object composer, int changed) {
        h(value, content, composer, changed);
    }

    // Text field, fonts and settings (TypefaceLoader)
    /** Runs content with a real local's value provided. */
    public static void provideLocal(androidx.compose.runtime.ProvidedValue value, ContentKey content, Object composer, int changed) {
        h(new LocalValue(value), content, composer, changed);
    }

    // The layout modifier's coordinator (ComposeLayoutNode).
    /**
     * Where line lies in coordinator: where its wrapped coordinator has it, moved by that one's
     * position (y for a horizontal line, x for a vertical one); Integer.MIN_VALUE when it has none.
     */
    public static int computeAlignmentLine(NodeCoordinator coordinator, AlignmentLine line) {
        NodeCoordinator inner = coordinator.wrapped;
        int position = inner == null ? Integer.MIN_VALUE : inner.getAlignmentLine(line);
        if (position == Integer.MIN_VALUE) {
            return position;
        }
        return position + (line.isHorizontal() ? (int) inner.position : (int) (inner.position >> 32));
    }
}
