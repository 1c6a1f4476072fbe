package unnamed;

import android.view.RenderNode;

/** Render node calls that differ by platform version. */
public final class RenderNodeHelper {
    private RenderNodeHelper() {
    }

    /** Drops the node's recording, so it draws nothing until recorded again. */
    public static void discardRenderNode(RenderNode node) {
        node.discardDisplayList();
    }
}
