package unnamed;

import java.util.Map;

/**
 * Base of the one-dimensional barcode readers, which decode one image row at a time.
 */
public abstract class OneDReader {
    public abstract Result decodeRow(int rowNumber, BitArray row, Map hints)
            throws NotFoundException, BarcodeChecksumException, BarcodeFormatException;

    /**
     * Records the widths of counters.length runs of alternating colour from start into counters.
     * Fails when the row ends before the last run has begun.
     */
    public static void e(int start, BitArray row, int[] counters) throws BarcodeNotFoundException {
        int numCounters = counters.length;
        java.util.Arrays.fill(counters, 0, numCounters, 0);
        int end = row.size;
        if (start >= end) {
            throw BarcodeNotFoundException.instance();
        }
        boolean isWhite = !row.get(start);
        int counterPosition = 0;
        int i = start;
        while (i < end) {
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (++counterPosition == numCounters) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            i++;
        }
        // The last run may end with the row.
        if (!(counterPosition == numCounters || (counterPosition == numCounters - 1 && i == end))) {
            throw BarcodeNotFoundException.instance();
        }
    }
}
