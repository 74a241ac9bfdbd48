/*
 * Computes an activity's window metrics: its bounds and its density.
 */
package unnamed;

import android.app.Activity;

public interface WindowMetricsProvider {
    WindowMetricsResult computeMetrics(Activity activity, DensityProvider densityProvider);
}
