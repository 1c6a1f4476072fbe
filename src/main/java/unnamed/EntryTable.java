package unnamed;

/**
 * Layout entries by slot, as an open-addressing table keeps them: values by slot, and metadata
 * words of eight slot bytes each, a byte below 0x80 marking a full slot (empty: no groups).
 */
public final class EntryTable {
    public Object[] values = new Object[0];
    public long[] metadata = new long[0];
}
