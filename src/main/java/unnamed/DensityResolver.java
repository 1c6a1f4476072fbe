package unnamed;

import android.content.Context;

/**
 * The display density (pixels per dp) that a context's window uses.
 */
public interface DensityResolver {
    float density(Context context);
}
