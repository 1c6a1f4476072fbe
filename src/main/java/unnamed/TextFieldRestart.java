/*
 * A restart block that keeps every argument of one TypefaceLoader.Text call and repeats that call
 * when invoked with a new composer. The invoke argument named changed is not used; the kept flags
 * are passed on instead.
 */
package unnamed;

import kotlin.Unit;

/** Restarts TypefaceLoader.Text with the values it resolved last. */
public final class TextFieldRestart implements SuspendFunction2 {
    /**
     * The field's text; onValueChange is handed each edit.
     */
    public final String text;
    public final ChangeHandler onValueChange;
    public final ChainableStep modifier;
    public final boolean enabled;
    public final Renderer style;
    /**
     * Slot contents that the field body places beside the text and before it.
     */
    public final SlotContent leadingIcon;
    public final SlotContent trailingIcon;
    public final SlotContent prefix;
    public final TextTransform transform;
    public final KeyboardOptionsHolder options;
    public final KeyboardActionSet actions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    /**
     * The container shape, kept with the colours.
     */
    public final SessionFactory shape;
    public final FieldColors colors;
    /**
     * Flag words from the earlier call; invoke passes changed and changed1 through
     * ChangedFlags.update and defaults as given.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Arguments arrive in TypefaceLoader.Text's parameter order, minus the composer and with the
     * flags last, so each maps one to one to a field.
     */
    public TextFieldRestart(String text, ChangeHandler onValueChange, ChainableStep modifier, boolean enabled, Renderer style,
                            SlotContent leadingIcon, SlotContent trailingIcon, SlotContent prefix, TextTransform transform,
                            KeyboardOptionsHolder options, KeyboardActionSet actions, boolean singleLine, int maxLines, int minLines,
                            SessionFactory shape, FieldColors colors, int changed, int changed1, int defaults) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.transform = transform;
        this.options = options;
        this.actions = actions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed | 1 sets the lowest bit of the first flag word before ChangedFlags.update; for
        // example, a kept value of 6 goes in as 7, while changed1 goes in unaltered.
        TypefaceLoader.Text(this.text, this.onValueChange, this.modifier, this.enabled, this.style, this.leadingIcon, this.trailingIcon,
                this.prefix, this.transform, this.options, this.actions, this.singleLine, this.maxLines, this.minLines, this.shape, this.colors,
                ComposerAdapter.of(composer), ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
