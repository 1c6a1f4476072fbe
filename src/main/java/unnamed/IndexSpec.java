package unnamed;

/** One-argument functions chosen by index; index 26 writes a byte as two lower-case hex digits. */
public final class IndexSpec implements gi0 {
    public final int index;

    public IndexSpec(int index) {
        this.index = index;
    }

    @Override
    public Object f(Object value) {
        if (index == 26) {
            return String.format("%02x", ((Byte) value).byteValue());
        }
        throw new IllegalStateException("IndexSpec " + index);
    }
}
