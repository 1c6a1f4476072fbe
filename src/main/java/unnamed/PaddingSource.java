package unnamed;

/** A horizontal alignment: where content of size goes within space, in a layout direction. */
public interface PaddingSource {
    int align(int size, int space, LayoutDirection direction);
}
