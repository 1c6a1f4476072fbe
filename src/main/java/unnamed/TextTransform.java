package unnamed;

import androidx.compose.ui.text.input.VisualTransformation;

/**
 * How a text field shows its text (masked for a password, say): a bridge over Compose's
 * VisualTransformation.
 */
public final class TextTransform {
    public final VisualTransformation transformation;

    public TextTransform(VisualTransformation transformation) {
        this.transformation = transformation;
    }
}
