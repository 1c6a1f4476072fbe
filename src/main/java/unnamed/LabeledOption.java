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

    // The files also use this name for the holder of a screen's saveable slots: registry maps each
    // key to its slot, pending holds saved state not yet taken back.
    public final KeyMap registry = new KeyMap();
    public final java.util.Map pending = new java.util.HashMap();
}
