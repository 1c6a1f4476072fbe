package unnamed;

/**
 * Maps offsets and lengths of a text into those of its shown form.
 */
public interface OffsetAdjuster {
    int adjustOffset(int value);

    int adjustLength(int value);
}
