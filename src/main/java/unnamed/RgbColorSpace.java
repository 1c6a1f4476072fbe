package unnamed;

/**
 * An RGB colour space, with its electro-optical transfer function (encoded channel to linear).
 */
public final class RgbColorSpace extends ColorSpaceInfo {
    public final DoubleTransfer eotf;

    public RgbColorSpace(long model, DoubleTransfer eotf) {
        super(model);
        this.eotf = eotf;
    }
}
