package unnamed;

/**
 * The switch, drawn by material3's own: checked or not, enabled or not (its colours and shapes
 * are material's).
 */
public final class ToggleComponents {
    public static void drawToggle(ChainableStep modifier, boolean enabled, boolean checked, ToggleStyle shape, ToggleColors colors, Object style, Object composer, int changed) {
        Material.Toggle(modifier, checked, enabled, ComposerAdapter.real(composer), 0);
    }
}
