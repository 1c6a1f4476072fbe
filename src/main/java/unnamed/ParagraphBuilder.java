/*
 * Builds a LineLayout for an item index, measuring that item's nodes at most once per builder.
 * Nodes come from the delegate context's cache or, on a miss there, from its factory and measurer.
 * Each node is then measured against the given constraint and stored in this builder's own cache.
 * The remaining layout parameters are fixed per builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ParagraphBuilder {
    public final ParagraphContext owner;
    public final int maxLines;
    public final int lastLineLimit;
    public final ParagraphStyle style;
    public final int spacing;
    public final int alignment;
    public final long width;
    public final TextStyleSpec textStyle;
    public final IndexCache cache;
    public final ItemProvider items;
    public final ParagraphContext delegate;
    public final long maxConstraint;

    public ParagraphBuilder(long constraint, ItemProvider items, ParagraphContext delegate, int maxLines, int lastLineLimit, ParagraphStyle style, int sortKey, int alignment, long width, TextStyleSpec textStyle) {
        this.owner = delegate;
        this.maxLines = maxLines;
        this.lastLineLimit = lastLineLimit;
        this.style = style;
        this.spacing = sortKey;
        this.alignment = alignment;
        this.width = width;
        this.textStyle = textStyle;
        this.cache = new IndexCache();
        this.items = items;
        this.delegate = delegate;
        // This packs the pixel value of constraint into a Constraints value, using the integer
        // maximum as the upper bound.
        this.maxConstraint = Constraints.pack(0, Density.toPx(constraint), 0, Integer.MAX_VALUE, 5);
    }

    public final LineLayout createLine(int index, long constraint) {
        ItemProvider items = this.items;
        Object key = items.keyAt(index);
        Object contentType = items.typeAt(index);
        IndexCache lineCache = this.cache;
        List list = (List) lineCache.get(index);
        int zero = 0;
        // The own cache is keyed by index only, so after the first measurement a later call with a
        // different constraint gets back the earlier measured list.
        if (list == null) {
            ParagraphContext self = this.delegate;
            ItemProvider itemProvider = self.items;
            IndexCache cache = self.cache;
            List list2 = (List) cache.get(index);
            if (list2 == null) {
                Object key2 = itemProvider.keyAt(index);
                Object type2 = itemProvider.typeAt(index);
                Function2 itemContent = self.factory.createFactory(index, key2, type2);
                list2 = self.measurer.measure(itemContent, key2);
                cache.put(index, list2);
            }
            int size = list2.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i2 = 0; i2 < size; i2++) {
                arrayList.add(((ViewNode) list2.get(i2)).measure(constraint));
            }
            lineCache.put(index, arrayList);
            list = arrayList;
        }
        // Every line except the last one gets the extra amount.
        int n = index != this.maxLines - 1 ? this.lastLineLimit : zero;
        Measurer density = this.owner.measurer;
        LayoutDirection layoutDirection = density.getLayoutDirection();
        ParagraphStyle mStyle = this.style;
        int mAlignment = this.alignment;
        return new LineLayout(index, list, mStyle, layoutDirection, this.spacing, mAlignment, n, this.width, key, contentType, this.textStyle.layoutState, constraint);
    }
}
