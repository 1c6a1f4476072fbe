package unnamed;

/**
 * Composable lambda holding three flags and a click lambda. It replays ContentKeys.toggleRow for
 * kind 0, or toggleItem for any other kind, with the given composer.
 */
public final class ToggleContentFunction implements ui0 {
    public final boolean enabled;
    public final boolean showLabel;
    public final boolean selected;
    public final ei0 content;
    public final int kind;

    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        ComposerAdapter composer = (ComposerAdapter) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The caller's flags are ignored. ColorMap.updateChangedFlags(1) is always passed.
                ContentKeys.toggleRow(this.enabled, this.showLabel, this.selected, this.content, composer, ColorMap.updateChangedFlags(1));
                return unit;
            default:
                ContentKeys.toggleItem(this.enabled, this.showLabel, this.selected, this.content, composer, ColorMap.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * The arguments are enabled, showLabel, selected and onClick, then two ints of which only the
     * last, kind, is stored.
     */
    public ToggleContentFunction(boolean z, boolean z2, boolean z3, ei0 onClick, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.showLabel = z2;
        this.selected = z3;
        this.content = onClick;
    }
}
