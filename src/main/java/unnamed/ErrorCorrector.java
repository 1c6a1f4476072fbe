package unnamed;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/**
 * Reed-Solomon error correction: zxing's ReedSolomonDecoder over the given field.
 */
public final class ErrorCorrector {
    public final ReedSolomonDecoder decoder;

    /**
     * kind is always 14 (Reed-Solomon).
     */
    public ErrorCorrector(int kind, GenericGF field) {
        this.decoder = new ReedSolomonDecoder(field);
    }

    /**
     * Corrects codewords in place, the last eccCount of them being the error correction words.
     * Returns how many errors were corrected.
     */
    public int decode(int eccCount, int[] codewords) throws CorrectionException {
        try {
            return this.decoder.decodeWithECCount(codewords, eccCount);
        } catch (ReedSolomonException e) {
            throw new CorrectionException(e);
        }
    }
}
