package unnamed;

/** One choice of a settings picker: the value stored (a key or a number) and the label shown. */
public final class LabeledOption {
    public final Object value;
    public final String label;

    public LabeledOption(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public LabeledOption(int value, String label) {
        this.value = value;
        this.label = label;
    }
}
