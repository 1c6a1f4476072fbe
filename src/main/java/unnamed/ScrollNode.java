package unnamed;

/** A scroll container node: its bring-into-view part and how it finds a child's bounds. */
public interface ScrollNode {
    BringIntoViewNode getBringIntoView();

    Bounds boundsOf(ScrollLayout layout, ScrollCoordinates coordinates);
}
