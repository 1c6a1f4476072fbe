package unnamed;

/**
 * What the detector found: the sampled bits, the symbol's corners, whether it is compact, its
 * data block and layer counts and how many parameter errors were corrected.
 */
public final class DetectionResult {
    public final BitImage bits;
    public final FloatPoint[] points;
    public final boolean compact;
    public final int dataBlocks;
    public final int layers;
    public final int corrected;

    public DetectionResult(BitImage bits, FloatPoint[] points, boolean compact, int dataBlocks, int layers, int corrected) {
        this.bits = bits;
        this.points = points;
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layers = layers;
        this.corrected = corrected;
    }
}
