package unnamed;

import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/** The alignment lines a text reports: the baselines of its first and last lines. */
public final class AlignmentLines {
    public static final HorizontalAlignmentLine first = AlignmentLineKt.getFirstBaseline();
    public static final HorizontalAlignmentLine last = AlignmentLineKt.getLastBaseline();

    private AlignmentLines() {
    }
}
