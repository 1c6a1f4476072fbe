package unnamed;

import androidx.compose.foundation.text.KeyboardActions;

/** What a text field does on the keyboard's action keys: a bridge over Compose's KeyboardActions. */
public final class KeyboardActionSet {
    public static final KeyboardActionSet none = new KeyboardActionSet(KeyboardActions.Companion.getDefault());

    public final KeyboardActions actions;

    public KeyboardActionSet(KeyboardActions actions) {
        this.actions = actions;
    }
}
