package unnamed;

/**
 * A growable array as the runtime keeps its lists: content holds the items (also read as elements
 * and items), of which the first size are in use.
 */
public class MutableVector {
    public Object[] content;
    public Object[] elements;
    public Object[] items;
    public int size;

    public MutableVector(Object[] initial) {
        content = elements = items = initial;
    }

    public final boolean add(Object element) {
        if (size == content.length) {
            content = elements = items = java.util.Arrays.copyOf(content, Math.max(size * 2, 16));
        }
        content[size++] = element;
        return true;
    }

    public final Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public final boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public final void clear() {
        java.util.Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
