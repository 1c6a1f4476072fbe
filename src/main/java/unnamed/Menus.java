package unnamed;

import kotlin.jvm.functions.Function0;

/** Drop-down menus ({@link Material#Dropdown}); the modifier, offset, scroll, shape and colour arguments take the defaults. */
public final class Menus {
    private Menus() {
    }

    public static void dropdownMenu(boolean expanded, Supplier2 onDismiss, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, Object content, Object composer, int changed) {
        Material.Dropdown(expanded, (Function0) onDismiss, content, ComposerAdapter.real(composer), 0);
    }
}
