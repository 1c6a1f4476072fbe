/*
 * Applies CutoutModes.setCutoutNever to the window's layout attributes each time ib0's a hook
 * runs.
 */
package unnamed;

import android.view.Window;

public class DialogWindowHelper extends ib0 {
   @Override
   public void a(Window window) {
      CutoutModes.setCutoutNever(window.getAttributes());
   }
}
