package unnamed;

/** A text with styled ranges, as a builder hands it out; its work is done in {@link Event}. */
public interface StyledText {
    String getContent();
}
