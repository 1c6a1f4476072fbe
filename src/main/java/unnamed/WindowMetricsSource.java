package unnamed;

import android.content.ContextWrapper;

/**
 * Computes the current bounds and density of the window a context shows in.
 */
public interface WindowMetricsSource {
    WindowMetricsInfo computeCurrentMetrics(ContextWrapper context, DensityResolver densityResolver);
}
