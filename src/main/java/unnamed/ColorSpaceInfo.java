package unnamed;

/**
 * The colour space of a packed colour, by its colour model (packed as Compose packs a ColorModel:
 * component count in the high 32 bits, model id in the low).
 */
public class ColorSpaceInfo {
    public final long model;

    public ColorSpaceInfo(long model) {
        this.model = model;
    }
}
