package unnamed;

/** A text field's offset mapping as its drawing reads it (see {@link OffsetMapping}). */
public interface LayoutIndex extends OffsetMapping {
}
