package unnamed;

/** The layout of a scroll container's content, whose bounds a bring-into-view request names. */
public interface ScrollLayout {
}
