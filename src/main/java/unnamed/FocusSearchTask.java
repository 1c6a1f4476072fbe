package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The focus search run again once a layout has brought in items beyond its bounds: it searches
 * focusNode's children in direction from bounds, handing the one found to action (kind 1).
 * activeNode is the target focused when the search began.
 */
public final class FocusSearchTask implements Function1 {
    public final FocusNode activeNode;
    public final FocusNode focusNode;
    public final Rect2 bounds;
    public final int direction;
    public final FocusVisitor action;
    public final int kind;

    public FocusSearchTask(FocusNode activeNode, FocusNode focusNode, Rect2 bounds, int direction, FocusVisitor action, int kind) {
        this.activeNode = activeNode;
        this.focusNode = focusNode;
        this.bounds = bounds;
        this.direction = direction;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return AppHelpers.searchChildrenForFocus(direction, action, focusNode, bounds);
    }
}
