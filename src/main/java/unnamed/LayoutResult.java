package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

/** A laid-out text as its link outlines read it: Compose's layout, the input it was made from and its lines. */
public final class LayoutResult {
    public final TextLayoutResult layout;
    public final LayoutInput input;
    public final MultiParagraph lines;

    public LayoutResult(TextLayoutResult layout, LayoutInput input) {
        this.layout = layout;
        this.input = input;
        this.lines = layout.getMultiParagraph();
    }

    /** The outline of the characters from start to end. */
    public PathHolder pathForRange(int start, int end) {
        return new PathHolder(AndroidPath_androidKt.asAndroidPath(layout.getPathForRange(start, end)));
    }

    /** The box of the character at offset. */
    public Rect2 boundingBox(int offset) {
        Rect box = layout.getBoundingBox(offset);
        return new Rect2(box.getLeft(), box.getTop(), box.getRight(), box.getBottom());
    }
}
