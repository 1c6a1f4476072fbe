/*
 * Appends a space, an "@" and one value to a shared StringBuilder for each accepted item, and the
 * kind fixed at construction decides how that item is read.
 */
package unnamed;

import java.util.function.Consumer;

public final class AnnotationAppender implements Consumer {
    public final int kind;
    public final StringBuilder builder;

    public AnnotationAppender(StringBuilder sb, int kind) {
        this.kind = kind;
        this.builder = sb;
    }

    @Override
    public final void accept(Object context) {
        int i = this.kind;
        StringBuilder builder2 = this.builder;
        // Kind 0 reads items as Integer, so 7 appends " @7"; any other kind reads them as
        // AnnotationValue, and an item of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                Integer number = (Integer) context;
                builder2.append(" @").append(number);
                return;
            default:
                AnnotationValue annotation = (AnnotationValue) context;
                builder2.append(" @").append(annotation);
        }
    }
}
