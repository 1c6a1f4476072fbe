package unnamed;

/** A text field's value under the name its measure policy keeps it by; see {@link FieldValue}. */
public interface TextInputValue {
}
