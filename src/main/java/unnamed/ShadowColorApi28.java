/*
 * Each method makes one call on the given node, so the shadow colours can be read and set from one
 * place.
 */
package unnamed;

import android.view.RenderNode;

/** The render node's shadow colours (ARGB ints), which exist from API 28. */
public final class ShadowColorApi28 {
    /**
     * The class holds only static methods and is never instantiated.
     */
    private ShadowColorApi28() {
    }

    public static int getAmbientColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public static void setAmbientColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static int getSpotColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

    public static void setSpotColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
}
