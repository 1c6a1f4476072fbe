package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Helpers of the runtime binding: a lazy value, and the centred and space-between placement of
 * children (reverse places them from the last index on, for right-to-left rows).
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static <T> Lazy<T> lazyValue(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2f;
        for (int n = 0; n < sizes.length; n++) {
            int i = reverse ? sizes.length - 1 - n : n;
            outPositions[i] = Math.round(current);
            current += sizes[i];
        }
    }

    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
        // A single child of a reversed row goes to the end.
        float current = reverse && sizes.length == 1 ? gap : 0f;
        for (int n = 0; n < sizes.length; n++) {
            int i = reverse ? sizes.length - 1 - n : n;
            outPositions[i] = Math.round(current);
            current += sizes[i] + gap;
        }
    }
}
