package unnamed;

import java.util.Arrays;

/**
 * A scope's state: its current value, whether it was disposed, and its pending entries kept in an
 * open-addressing table (eight control bytes per metadata word; a byte below 128 marks a full slot).
 */
public final class ScopeState {
    public Object current;
    public boolean disposed;
    public Object[] values;
    public long[] metadata;

    public ScopeState(int capacity) {
        int slots = capacity <= 0 ? 0 : Integer.highestOneBit(capacity * 2 - 1) * 2 - 1;
        this.values = new Object[slots];
        this.metadata = new long[(slots + 15) >> 3];
        clear();
    }

    /** Empties the table: every control byte becomes the empty marker 0x80, the end marker 0xFF. */
    public final void clear() {
        Arrays.fill(this.metadata, 0x8080808080808080L);
        Arrays.fill(this.values, null);
        int last = this.values.length;
        int word = last >> 3;
        int shift = (last & 7) << 3;
        this.metadata[word] = (this.metadata[word] & ~(0xFFL << shift)) | (0xFFL << shift);
    }
}
