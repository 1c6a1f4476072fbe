/*
 * Base for formatters that write a computed value as a subclass-defined prefix followed by its
 * index padded with zeros to six digits.
 */
package unnamed;

public abstract class FixedWidthFormatter extends BaseFormatter {
    public FixedWidthFormatter(BitArray formatContext) {
        super(formatContext);
    }

    public final void appendPadded(StringBuilder sb, int i, int i2) {
        int value = FontCache.computeValue(i, i2, (BitArray) ((FontCache) this.source).formatContext);
        appendPrefix(sb, value);
        int index = computeIndex(value);
        // left-pad with zeros to six digits
        int i4 = 100000;
        // Each divisor from 100000 down to 10 that leaves a zero quotient adds one '0': index 42
        // becomes 000042, index 0 becomes 000000.
        for (int i5 = 0; i5 < 5; i5++) {
            if (index / i4 == 0) {
                sb.append('0');
            }
            i4 /= 10;
        }
        sb.append(index);
    }

    public abstract void appendPrefix(StringBuilder sb, int i);

    public abstract int computeIndex(int i);
}
