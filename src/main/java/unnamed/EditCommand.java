package unnamed;

/** One edit that an input method asks for, applied to the field's editing buffer. */
public interface EditCommand {
    void apply(EditingBuffer buffer);
}
