package unnamed;

import com.google.zxing.common.reedsolomon.GenericGF;

/**
 * The Galois fields the detectors correct with: zxing's.
 */
public final class GaloisFields {
    /**
     * GF(16), for the mode message around the bull's eye.
     */
    public static final GenericGF parameterField = GenericGF.AZTEC_PARAM;

    private GaloisFields() {
    }
}
