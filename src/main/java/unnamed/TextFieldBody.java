package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of TypefaceLoader.Text: Compose's BasicTextField over the field's resolved value,
 * style, keyboard options and actions, line limits, transformation and interaction source,
 * decorated (as its decoration box) by TypefaceLoader.TextFieldDecoration with the leading and
 * trailing icons and the prefix, in 16 dp padding. The colours and shape are kept with it.
 */
public final class TextFieldBody implements SuspendFunction2 {
    /** Default bits of BasicTextField's readOnly, onTextLayout and cursorBrush. */
    private static final int DEFAULTS = 1 << 4 | 1 << 12 | 1 << 14;
    /** The container behind the field: none (the shape is the rectangle, drawn without a border). */
    private static final SlotContent NO_CONTAINER = (composer, changed) -> Unit.INSTANCE;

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
                this.interactionSource, null, (Function3) (innerField, boxComposer, boxChanged) -> decorate(innerField, boxComposer),
                ComposerAdapter.real(composer), 0, 0, DEFAULTS);
        return Unit.INSTANCE;
    }

    /** The decoration box around the inner text field. */
    private Object decorate(Object innerField, Object composer) {
        SlotContent field = (fieldComposer, fieldChanged) -> ((Function2) innerField).invoke(ComposerAdapter.real(fieldComposer), fieldChanged);
        TypefaceLoader.TextFieldDecoration(field, null, null, this.leadingIcon, this.trailingIcon, this.prefix, null, this.singleLine, null, null,
                null, ContentKeys.composableLambda(-1290462327, NO_CONTAINER, composer), null, new PaddingInsets(16.0F, 16.0F, 16.0F, 16.0F),
                ComposerAdapter.of(composer), 0, 0);
        return Unit.INSTANCE;
    }
}
