/*
 * Keeps objects in array order, inserts at any index and removes by identity, and doubles the
 * backing array when it is full.
 */
package unnamed;

import java.util.Arrays;

/** A growable array (as Compose's MutableVector): content holds the first size elements. */
public final class RequestVector {
    public Object[] content = new Object[16];
    public int size;

    public int getSize() {
        return size;
    }

    public void insert(int index, Object element) {
        if (size == content.length) {
            // Capacity doubles, for example from 16 to 32, and it starts at 16, so it is never
            // zero here.
            content = Arrays.copyOf(content, size * 2);
        }
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (content[i] == element) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                // Clearing the freed last slot drops the stale reference.
                content[--size] = null;
                return true;
            }
        }
        return false;
    }
}
