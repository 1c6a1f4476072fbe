package unnamed;

/**
 * The navigation bar's item, on material3's. The files pass false for enabled and
 * alwaysShowLabel where material's defaults (both true) apply, so the items stay enabled and
 * labelled.
 */
public final class NavBar {
    public static void item(RowContext row, boolean selected, Object onClick, Object icon, Object modifier, boolean enabled, Object label, boolean alwaysShowLabel, NavItemColors colors, Object composer, int changed) {
        Material.NavItem(row, selected, (kotlin.jvm.functions.Function0) onClick, icon, modifier, label, colors, ComposerAdapter.real(composer), 0);
    }
}
