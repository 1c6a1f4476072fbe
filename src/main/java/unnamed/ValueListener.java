package unnamed;

/** Told each time a text field's value changes: the old value (null when not known) and the new one. */
public interface ValueListener {
    void onChange(FieldValue oldValue, FieldValue newValue);
}
