/*
 * Captures every argument of one TypefaceLoader.TextFieldDecoration call, together with the two
 * change masks that call received, so the composition can run it again. The constructor only
 * stores the values, and invoke replays the call with them and the composer it is given, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** Restarts TypefaceLoader.TextFieldDecoration with the same slots and values. */
public final class DecorationRestart implements SuspendFunction2 {
    public final SlotContent field;
    public final ModifierSlotContent placeholder;
    public final SlotContent label;
    public final SlotContent leading;
    public final SlotContent trailing;
    public final SlotContent prefix;
    public final SlotContent suffix;
    public final boolean singleLine;
    public final ProgressValue progress;
    public final AnimatedFloat labelProgress;
    public final ChangeHandler onLabelMeasured;
    public final ContentKey container;
    public final SlotContent supporting;
    public final PaddingInsets padding;
    /**
     * The two change masks the captured call received; invoke passes both back instead of building
     * new ones.
     */
    public final int changed;
    public final int changed1;

    public DecorationRestart(SlotContent field, ModifierSlotContent placeholder, SlotContent label, SlotContent leading, SlotContent trailing,
                             SlotContent prefix, SlotContent suffix, boolean singleLine, ProgressValue progress, AnimatedFloat labelProgress,
                             ChangeHandler onLabelMeasured, ContentKey container, SlotContent supporting, PaddingInsets padding, int changed,
                             int changed1) {
        this.field = field;
        this.placeholder = placeholder;
        this.label = label;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.progress = progress;
        this.labelProgress = labelProgress;
        this.onLabelMeasured = onLabelMeasured;
        this.container = container;
        this.supporting = supporting;
        this.padding = padding;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the first mask gets its lowest bit set before going through ChangedFlags.update;
        // the second goes through as stored. The untyped composer is wrapped by
        // ComposerAdapter.of.
        TypefaceLoader.TextFieldDecoration(this.field, this.placeholder, this.label, this.leading, this.trailing, this.prefix, this.suffix,
                this.singleLine, this.progress, this.labelProgress, this.onLabelMeasured, this.container, this.supporting, this.padding,
                ComposerAdapter.of(composer), ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1));
        return Unit.INSTANCE;
    }
}
