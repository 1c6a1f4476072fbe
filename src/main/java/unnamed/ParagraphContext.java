package unnamed;

/**
 * What a lazy list's items are made with: the items, the content factory, the measure scope, and
 * the children already composed per index (shared by the item providers that use this context).
 */
public final class ParagraphContext {
    /** Makes the composable content of the item at an index. */
    public interface ContentFactory {
        Function2 createFactory(int index, Object key, Object contentType);
    }

    public final ItemProvider items;
    public final ContentFactory factory;
    public final Measurer measurer;
    public final IndexCache cache = new IndexCache();

    public ParagraphContext(ItemProvider items, ContentFactory factory, Measurer measurer) {
        this.items = items;
        this.factory = factory;
        this.measurer = measurer;
    }
}
