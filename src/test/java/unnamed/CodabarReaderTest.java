package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A Codabar row with a white margin before it, as a scan gives it. */
public class CodabarReaderTest {
    @Test
    public void theResultPointsCountTheMarginBeforeTheCode() throws Exception {
        com.google.zxing.common.BitArray row = new com.google.zxing.common.BitArray(200);
        int x = 20;
        // A, 1, 2, B: seven elements each, bar first, wide where the pattern's bit is set, then a narrow gap.
        for (int pattern : new int[] {CodabarReader.e[16], CodabarReader.e[1], CodabarReader.e[2], CodabarReader.e[17]}) {
            for (int element = 0; element < 7; element++) {
                int width = (pattern >> (6 - element) & 1) == 1 ? 5 : 2;
                if (element % 2 == 0) {
                    row.setRange(x, x + width);
                }
                x += width;
            }
            x += 2;
        }
        Result result = new CodabarReader().decodeRow(7, new BitArray(row), null);
        assertEquals("12", result.text);
        assertEquals(20f, result.points[0].x, 0f);
        assertEquals(x - 2, result.points[1].x, 0f);
    }
}
