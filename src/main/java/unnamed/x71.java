package unnamed;

import java.util.Arrays;

/** A list of objects: a adds, f reads by index, d clears; b is the count. */
public final class x71 {
    private Object[] items = new Object[16];
    public int b;

    public void a(Object item) {
        if (b == items.length) {
            items = Arrays.copyOf(items, b * 2);
        }
        items[b++] = item;
    }

    public Object f(int index) {
        return items[index];
    }

    public void d() {
        Arrays.fill(items, 0, b, null);
        b = 0;
    }
}
