/*
 * Keeps the arguments of one settingsRow call and, each time it is invoked with a composer, calls
 * settingsRow again with those same stored arguments. The incoming changed value is unboxed but
 * not used, and the result is always kotlin.Unit.
 */
package unnamed;

public final class AnimatedContentLambda implements ui0 {
    public final WhiteZiaSettings settings;
    public final gi0 onChange;
    public final boolean enabled;
    public final ei0 onClick;
    /**
     * Flags from the original call, reused on every redraw; e.g. 6 goes in as 7.
     */
    public final int changed;

    public AnimatedContentLambda(WhiteZiaSettings settings, gi0 onChange, boolean enabled, ei0 onClick, int changed) {
        this.settings = settings;
        this.onChange = onChange;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        ComposerAdapter composer = (ComposerAdapter) composerArg;
        ((Integer) changedArg).intValue();
        // Redraws settingsRow with the captured arguments, setting the lowest bit of changed
        // before updateChangedFlags receives it.
        ComposeUiUtils.settingsRow(this.settings, this.onChange, this.enabled, this.onClick, composer, ColorMap.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
