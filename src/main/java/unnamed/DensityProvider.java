/*
 * Gives an activity's display density, implemented by the caller.
 */
package unnamed;

import android.app.Activity;

public interface DensityProvider {
    float getDensity(Activity activity);
}
