package unnamed;

import java.util.Comparator;

/**
 * The geometric orders of semantics traversal: nodes by their bounds left to right or right to
 * left (then top, bottom and the other edge), and rows (a Pair of bounds and nodes) top to bottom.
 */
public enum SortKey implements Comparator {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    TOP_TO_BOTTOM;

    @Override
    public int compare(Object a, Object b) {
        if (this == TOP_TO_BOTTOM) {
            Rect2 first = (Rect2) ((Pair) a).first;
            Rect2 second = (Rect2) ((Pair) b).first;
            int result = Float.compare(first.top, second.top);
            return result != 0 ? result : Float.compare(first.bottom, second.bottom);
        }
        Rect2 first = ((LayoutNode) a).bounds();
        Rect2 second = ((LayoutNode) b).bounds();
        boolean ltr = this == LEFT_TO_RIGHT;
        int result = ltr ? Float.compare(first.left, second.left) : Float.compare(second.right, first.right);
        if (result == 0) {
            result = Float.compare(first.top, second.top);
        }
        if (result == 0) {
            result = Float.compare(first.bottom, second.bottom);
        }
        if (result == 0) {
            result = ltr ? Float.compare(first.right, second.right) : Float.compare(second.left, first.left);
        }
        return result;
    }
}
