/*
 * Decodes one Codabar barcode from a single row of pixels. decodeRow turns the row into
 * alternating run widths in counters and tries each bar position as a start character, using h to
 * read it. From there it reads characters eight runs apart until a stop character, then checks
 * every run width against narrow and wide ranges learned from the characters just read. The
 * counters, counterLength and decodeRowResult fields are reused on every call, so concurrent calls
 * on one instance would overwrite each other's state. Once a start character matches, a later
 * unreadable character fails the whole row instead of moving on to the next start.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class CodabarReader extends OneDReader {
    /**
     * Positions in ALPHABET line up with the patterns in e, and the last four entries are the
     * characters also listed in f.
     */
    public static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
    /**
     * Each entry is the 7-bit wide/narrow pattern of one character, with the first run in bit 6
     * and the seventh in bit 0, where a set bit marks a wide run; h returns the index of the
     * matching entry.
     */
    public static final int[] e = {3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14};
    /**
     * A decoded string must begin and end with one of these characters.
     */
    public static final char[] f = {'A', 'B', 'C', 'D'};
    /**
     * Holds ALPHABET indexes during decoding, and these are replaced by characters only after
     * every run width passes the range checks.
     */
    public final StringBuilder decodeRowResult = new StringBuilder(20);
    /**
     * Grows by doubling when full, so rows with many runs never overflow it.
     */
    public int[] counters = new int[80];
    public int counterLength = 0;

    /**
     * Linear scan that returns false for a null array.
     */
    public static boolean arrayContains(char[] cArr, char c) {
        if (cArr != null) {
            for (char c2 : cArr) {
                if (c2 == c) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // unnamed.OneDReader
    public final Result decodeRow(int i, BitArray bitArray, Map map) throws NotFoundException {
        // counters holds the row's run widths. counters[0] is the white margin before the first set
        // bit, so odd indexes are bars and even indexes are spaces.
        Arrays.fill(this.counters, 0);
        this.counterLength = 0;
        // A row with no set bit has no bars and fails at once.
        int iC = bitArray.getNextSet(0);
        int i3 = bitArray.size;
        if (iC >= i3) {
            throw NotFoundException.getNotFoundInstance();
        }
        // z is the colour whose next pixel ends the current run, and i4 starts at the first set
        // bit's offset so that the first stored run is the margin width.
        boolean z = true;
        int i4 = iC;
        while (iC < i3) {
            if (bitArray.get(iC) != z) {
                i4++;
            } else {
                int[] iArr = this.counters;
                int i5 = this.counterLength;
                iArr[i5] = i4;
                this.counterLength = i5 + 1;
                // The array grows before the next write, so counters[counterLength] is always a
                // valid slot, including for the final run stored after the loop.
                if (i5 + 1 >= iArr.length) {
                    int[] iArr2 = new int[iArr.length * 2];
                    System.arraycopy(iArr, 0, iArr2, 0, this.counterLength);
                    this.counters = iArr2;
                }
                z = !z;
                i4 = 1;
            }
            iC++;
        }
        int[] iArr3 = this.counters;
        int i6 = this.counterLength;
        // The run still open at the row's end is stored as well.
        iArr3[i6] = i4;
        this.counterLength = i6 + 1;
        if (i6 + 1 >= iArr3.length) {
            int[] iArr4 = new int[(i6 + 1) * 2];
            System.arraycopy(iArr3, 0, iArr4, 0, i6 + 1);
            this.counters = iArr4;
        }
        // Look for a start character preceded by a wide enough quiet zone
        for (int i7 = 1; i7 < this.counterLength; i7 += 2) {
            int iH = h(i7);
            if (iH == -1 || !arrayContains(f, ALPHABET[iH])) {
                continue;
            }
            // i8 sums the seven run widths of the candidate start character.
            int i8 = 0;
            for (int i9 = i7; i9 < i7 + 7; i9++) {
                i8 += this.counters[i9];
            }
            // The space before a start character must be at least half the character's width, e.g.
            // width 40 needs 20. Position 1 is exempt because the run before it is the row's
            // margin.
            if (i7 != 1 && this.counters[i7 - 1] < i8 / 2) {
                continue;
            }
            StringBuilder sb = this.decodeRowResult;
            sb.setLength(0);
            int i10 = i7;
            int i11;
            // Characters sit eight runs apart, seven elements plus the gap between characters;
            // reading stops at the next start/stop character or when fewer than eight runs remain.
            while (true) {
                int iH2 = h(i10);
                if (iH2 == -1) {
                    throw NotFoundException.getNotFoundInstance();
                }
                sb.append((char) iH2);
                i11 = i10 + 8;
                if ((sb.length() > 1 && arrayContains(f, ALPHABET[iH2])) || i11 >= this.counterLength) {
                    break;
                }
                i10 = i11;
            }
            // Trailing whitespace after the last character
            int i12 = i10 + 7;
            int i13 = this.counters[i12];
            int i14 = 0;
            // i14 sums the last character's seven widths, i11-8 through i11-2, and the gap after
            // it must be at least half that unless reading ran to the row's end.
            for (int i15 = -8; i15 < -1; i15++) {
                i14 += this.counters[i11 + i15];
            }
            if (i11 < this.counterLength && i13 < i14 / 2) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Sums and counts of widths per class: 0 is a narrow bar, 1 a narrow space, 2 a wide
            // bar and 3 a wide space, chosen from the pattern bit and whether the run's offset is
            // odd.
            int[] iArr5 = {0, 0, 0, 0};
            int[] iArr6 = {0, 0, 0, 0};
            int length = sb.length() - 1;
            int i16 = i7;
            for (int i17 = 0; i17 <= length; i17++) {
                int i18 = e[sb.charAt(i17)];
                // Walking from element 6 down uses the pattern's low bit first, which matches e's
                // layout with element 6 in bit 0.
                for (int i19 = 6; i19 >= 0; i19--) {
                    int i20 = ((i18 & 1) * 2) + (i19 & 1);
                    iArr5[i20] = iArr5[i20] + this.counters[i16 + i19];
                    iArr6[i20] = iArr6[i20] + 1;
                    i18 >>= 1;
                }
                i16 += 8;
            }
            float[] fArr = new float[4];
            float[] fArr2 = new float[4];
            // Narrow classes accept widths from 0 up to the midpoint of the narrow and wide
            // averages, and wide classes accept that midpoint up to twice their average plus
            // 1.5/count; for example, narrow bars averaging 2 and wide bars summing 10 over 2 give
            // a cutoff of 3.5 and a wide limit of 10.75.
            for (int i21 = 0; i21 < 2; i21++) {
                fArr2[i21] = 0.0f;
                int i22 = i21 + 2;
                float f1 = (float) iArr5[i21] / iArr6[i21];
                float f2 = iArr5[i22];
                float f3 = iArr6[i22];
                fArr[i21] = fArr2[i22] = (f2 / f3 + f1) / 2.0f;
                fArr[i22] = (f2 * 2.0f + 1.5f) / f3;
            }
            // This second pass rejects the row if any run lies outside the range of its class.
            int i23 = i7;
            for (int i24 = 0; i24 <= length; i24++) {
                int i25 = e[sb.charAt(i24)];
                for (int i26 = 6; i26 >= 0; i26--) {
                    int i27 = ((i25 & 1) * 2) + (i26 & 1);
                    float f4 = this.counters[i23 + i26];
                    if (f4 < fArr2[i27] || f4 > fArr[i27]) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                    i25 >>= 1;
                }
                i23 += 8;
            }
            // Only at this point are the indexes turned into characters.
            for (int i29 = 0; i29 < sb.length(); i29++) {
                sb.setCharAt(i29, ALPHABET[sb.charAt(i29)]);
            }
            if (!arrayContains(f, sb.charAt(0))) {
                throw NotFoundException.getNotFoundInstance();
            }
            if (!arrayContains(f, sb.charAt(sb.length() - 1))) {
                throw NotFoundException.getNotFoundInstance();
            }
            // At least four characters are needed, so at least two lie between start and stop.
            if (sb.length() <= 3) {
                throw NotFoundException.getNotFoundInstance();
            }
            // The start and stop characters are removed unless the hints ask to keep them.
            if (map == null || !map.containsKey(DecodeHintType.RETURN_CODABAR_START_END)) {
                sb.deleteCharAt(sb.length() - 1);
                sb.deleteCharAt(0);
            }
            int i30 = 0;
            // Both x positions are offsets from the row start, and the end point excludes the
            // trailing gap.
            for (int i31 = 0; i31 < i7; i31++) {
                i30 += this.counters[i31];
            }
            float f5 = i30;
            for (int i32 = i7; i32 < i12; i32++) {
                i30 += this.counters[i32];
            }
            Result result = new Result(sb.toString(), null, new ResultPoint[]{new ResultPoint(f5, i), new ResultPoint(i30, i)}, BarcodeFormat.CODABAR);
            result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]F0");
            return result;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Classifies the seven runs starting at i as wide or narrow and returns the matching index in
     * e. It returns -1 if fewer than eight runs remain from i or if no pattern matches. Runs at
     * even and at odd offsets get separate cutoffs, each the integer midpoint of the group's
     * shortest and longest width: widths 2,5,2,2 give cutoff 3, so only 5 counts as wide, and
     * equal widths make none wide.
     */
    public final int h(int i) {
        int i2 = i + 7;
        if (i2 >= this.counterLength) {
            return -1;
        }
        int[] iArr = this.counters;
        int i3 = Integer.MAX_VALUE;
        int i4 = 0;
        int i5 = Integer.MAX_VALUE;
        int i6 = 0;
        for (int i7 = i; i7 < i2; i7 += 2) {
            int i8 = iArr[i7];
            if (i8 < i5) {
                i5 = i8;
            }
            if (i8 > i6) {
                i6 = i8;
            }
        }
        int i9 = (i5 + i6) / 2;
        int i10 = 0;
        for (int i11 = i + 1; i11 < i2; i11 += 2) {
            int i12 = iArr[i11];
            if (i12 < i3) {
                i3 = i12;
            }
            if (i12 > i10) {
                i10 = i12;
            }
        }
        int i13 = (i3 + i10) / 2;
        // The mask starts at 128 and is halved before use, so the first run sets bit 6 and the
        // seventh sets bit 0; a run counts as wide only if it is strictly above its cutoff.
        int i14 = 128;
        int i15 = 0;
        int i16 = 0;
        while (i15 < 7) {
            int i17 = (i15 & 1) == 0 ? i9 : i13;
            int i18 = i14 >> 1;
            if (iArr[i + i15] > i17) {
                i16 |= i18;
            }
            i15++;
            i14 = i18;
        }
        while (true) {
            int[] iArr2 = e;
            if (i4 >= iArr2.length) {
                return -1;
            }
            if (iArr2[i4] == i16) {
                return i4;
            }
            i4++;
        }
    }
}
