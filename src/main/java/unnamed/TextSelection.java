package unnamed;

/** A text style part: the platform's own paragraph style settings. */
public interface TextSelection {
}
