package unnamed;

/** Which of bold and italic may be synthesized when a font lacks them (1 weight, 2 style, 0xFFFF all). */
public final class SynthesisSpec {
    public final int value;

    public SynthesisSpec(int value) {
        this.value = value;
    }
}
