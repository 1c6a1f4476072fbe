package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Appends one element of a joined list the way Kotlin's joinToString does.
 */
public final class TextAppender {
    private TextAppender() {
    }

    public static void appendElement(Appendable builder, Object element, Function1 transform) {
        StringsKt.appendElement(builder, element, transform);
    }
}
