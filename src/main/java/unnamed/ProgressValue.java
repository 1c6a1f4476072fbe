package unnamed;

/** The progress of a text field's focus animation, as its decoration's layout keeps it. */
public interface ProgressValue {
}
