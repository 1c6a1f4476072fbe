package unnamed;

/**
 * One row of a black-and-white image: zxing's BitArray, with its size readable as a field.
 */
public final class BitArray {
    public final com.google.zxing.common.BitArray bits;
    public final int size;

    public BitArray(com.google.zxing.common.BitArray bits) {
        this.bits = bits;
        this.size = bits.getSize();
    }

    /**
     * True for a black pixel.
     */
    public boolean get(int i) {
        return this.bits.get(i);
    }

    /**
     * The first black pixel at or after from, or size when there is none.
     */
    public int getNextSet(int from) {
        return this.bits.getNextSet(from);
    }
}
