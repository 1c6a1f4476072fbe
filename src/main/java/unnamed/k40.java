package unnamed;

/** The key of a lazy list item that has no key of its own: its index. */
public final class k40 {
    public final int index;

    public k40(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k40 && ((k40) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "DefaultLazyKey(index=" + index + ')';
    }
}
