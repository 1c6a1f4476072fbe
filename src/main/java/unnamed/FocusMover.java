package unnamed;

/** What moves focus for the key handling of a text field; the work is in {@link FocusMoverImpl}. */
public interface FocusMover {
}
