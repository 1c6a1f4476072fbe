package unnamed;

import java.util.Arrays;

/** A list of ints: a adds, c reads by index; b is the count. */
public final class j71 {
    private int[] items = new int[16];
    public int b;

    public void a(int item) {
        if (b == items.length) {
            items = Arrays.copyOf(items, b * 2);
        }
        items[b++] = item;
    }

    public int c(int index) {
        return items[index];
    }
}
