/*
 * Declares callbacks that take key-down and key-up events and return a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends KeyHandler {
    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
