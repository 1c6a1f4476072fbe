package unnamed;

import android.view.View;

/** Sets the scale that a view is shown at. */
public interface PageProvider {
    void setScale(View view);
}
