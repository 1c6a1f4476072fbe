package unnamed;

import android.view.KeyEvent;

/** A key event as Compose hands it to key handlers, around the platform's event. */
public final class KeyEventWrapper {
    public final KeyEvent nativeEvent;

    public KeyEventWrapper(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
