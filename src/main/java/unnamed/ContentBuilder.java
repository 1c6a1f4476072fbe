package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

/**
 * The content of a lazy list (LazyListScope) as the files' section builders take it: each item added
 * in order, its content run with the item's scope (as a ColumnContext, which the item bodies take).
 */
public final class ContentBuilder {
    public final LazyListScope scope;

    public ContentBuilder(LazyListScope scope) {
        this.scope = scope;
    }

    /** LazyListScope.item: bit 1 of defaults leaves the key out, bit 2 the content type (none is given). */
    public static void addItem(ContentBuilder builder, Object key, ContentKey content, int defaults) {
        builder.scope.item((defaults & 1) != 0 ? null : key, null,
                (kotlin.jvm.functions.Function3) (item, composer, changed) -> content.apply(new ColumnContext(item), composer, changed));
    }
}
