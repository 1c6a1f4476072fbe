package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** The Kotlin array helpers under short names: {@code filterNotNull} and {@code joinToString("")} of bytes. */
public final class tf {
    private tf() {
    }

    public static List h0(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static String l0(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
