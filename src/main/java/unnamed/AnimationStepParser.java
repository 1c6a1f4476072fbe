package unnamed;

/** The packed colour of an ARGB int. */
public final class AnimationStepParser {
    private AnimationStepParser() {
    }

    public static long fromInt(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
