package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;

import kotlin.Unit;

/**
 * The content of TypefaceLoader.Text: Compose's BasicTextField over the field's resolved value,
 * style, keyboard options and actions, line limits, transformation and interaction source. The
 * icons, prefix, colours and shape are kept with it; the plain field shows without them.
 */
public final class TextFieldBody implements SuspendFunction2 {
    /** Default bits of BasicTextField's readOnly, onTextLayout, cursorBrush and decorationBox. */
    private static final int DEFAULTS = 1 << 4 | 1 << 12 | 1 << 14 | 1 << 15;

    public final ChainableStep modifier;
    public final SlotContent leadingIcon;
    public final FieldColors colors;
    public final String text;
    public final ChangeHandler onValueChange;
    public final boolean enabled;
    public final Renderer style;
    public final KeyboardOptionsHolder options;
    public final KeyboardActionSet actions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final TextTransform transform;
    public final ProfileCollector interactionSource;
    public final SlotContent trailingIcon;
    public final SlotContent prefix;
    public final SessionFactory shape;

    public TextFieldBody(ChainableStep modifier, SlotContent leadingIcon, FieldColors colors, String text, ChangeHandler onValueChange,
                         boolean enabled, Renderer style, KeyboardOptionsHolder options, KeyboardActionSet actions, boolean singleLine,
                         int maxLines, int minLines, TextTransform transform, ProfileCollector interactionSource, SlotContent trailingIcon,
                         SlotContent prefix, SessionFactory shape) {
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.colors = colors;
        this.text = text;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.style = style;
        this.options = options;
        this.actions = actions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.transform = transform;
        this.interactionSource = interactionSource;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BasicTextFieldKt.BasicTextField(this.text, this.onValueChange, UiModifier.of(this.modifier), this.enabled, false, this.style.style,
                this.options.options, this.actions.actions, this.singleLine, this.maxLines, this.minLines, this.transform.transformation, null,
                this.interactionSource, null, null, yj0.real(composer), 0, 0, DEFAULTS);
        return Unit.INSTANCE;
    }
}
