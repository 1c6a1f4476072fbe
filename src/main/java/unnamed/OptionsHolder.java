package unnamed;

/** The interaction state of a text link, as its style reads it. */
public final class OptionsHolder {
    public final OptionFlags flags;

    public OptionsHolder(OptionFlags flags) {
        this.flags = flags;
    }
}
