package unnamed;

/**
 * Base of a decoder of the data fields of a GS1 DataBar Expanded barcode: source reads the
 * numbers that the code's bits hold.
 */
public abstract class BaseFormatter {
    public final Object source;

    public BaseFormatter(BitArray information) {
        this.source = new FontCache(information);
    }
}
