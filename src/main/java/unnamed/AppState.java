package unnamed;

/**
 * Shared constants: the context keys of the job and of the exception handler, the default font
 * family, and the default spec instance. Each instance is a distinct key, and a snapshot policy that
 * takes equal values as no change (defaultPolicy).
 */
public final class AppState implements Keyed, androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    public static final AppState defaultPolicy = new AppState();
    public static final AppState DEFAULT = new AppState();
    public static final AppState jobKey = new AppState();
    public static final AppState KEY = new AppState();
    public static final FontFamily defaultFontFamily = (FontFamily) FontSpec.DEFAULT;

    // --- Dropdown menu alignments (text, input and popups): where a menu lines up against its
    // anchor, horizontally (X start, Z end) and vertically (U top, W bottom, V centre).
    public static final qj X = (size, space, direction) -> androidx.compose.ui.Alignment.Companion.getStart().align(size, space, direction);
    public static final qj Z = (size, space, direction) -> androidx.compose.ui.Alignment.Companion.getEnd().align(size, space, direction);
    public static final rj U = (size, space) -> androidx.compose.ui.Alignment.Companion.getTop().align(size, space);
    public static final rj W = (size, space) -> androidx.compose.ui.Alignment.Companion.getBottom().align(size, space);
    public static final rj V = (size, space) -> androidx.compose.ui.Alignment.Companion.getCenterVertically().align(size, space);

    // Composition local defaults

    /** The default of the composition local in {@link RegistryLocals}. */
    public static final AppState defaultValue = new AppState();

    // Slot registry: the end marker of the ordered slot chain (JobRegistry).
    public static final AppState sentinel = new AppState();

    @Override
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    // Account screens: rows centre their children vertically.
    public static final androidx.compose.ui.Alignment.Vertical centerAlignment = Alignments.ROW_VERTICAL;

    // Navigation items: the centre alignment of their icon box.
    public static final androidx.compose.ui.Alignment L = androidx.compose.ui.Alignment.Companion.getCenter();

    // qWDTT: the session store of the :vk process, which the captcha screen sets.
    public static volatile VpnSessionController instance;

    // Text field, fonts and settings (TypefaceLoader)
    /** Where a text field's icons and its other slots sit in their boxes. */
    public static final BoxAlignment iconAlignment = new BoxAlignment(Alignments.CENTER);
    public static final BoxAlignment contentAlignment = new BoxAlignment(Alignments.TOP_START);

    /** A text field's default colours (FieldColors.defaults). */
    public static FieldColors defaultColors(Object composer, int changed) {
        return FieldColors.defaults(ComposerAdapter.real(composer), 0);
    }

    // Linked-device row (LinkDeviceContent): the row centres its children vertically like the other
    // account rows; its text column lines up at the start and its menu box at the top start, their
    // defaults.
    public static final ThemeToken THEME = (size, space) -> centerAlignment.align(size, space);
    public static final androidx.compose.ui.Alignment.Horizontal ANIMATION_KEY = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment LOCAL_KEY = Alignments.TOP_START;
}
