package unnamed;

/** A node of the accessibility tree, as the text navigators see it: its bounds in the root. */
public interface AccessibilityNode {
    Rect2 getBounds();
}
