package unnamed;

/** Maps character offsets between a field's text and the text it shows (e.g. masked or formatted). */
public interface OffsetMapping {
    int toTransformed(int offset);
}
