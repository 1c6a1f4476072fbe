package unnamed;

/** The local of the text selection colours ({@link id2}), read from Compose's own. */
public final class jd2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = Handles.LocalHandleColors;

    private jd2() {
    }
}
