/*
 * Computes an activity's current window bounds from its WindowManager.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class BoundsCalculators {
    private static final BoundsCalculators calculator = new BoundsCalculators();

    public static BoundsCalculators get() {
        return calculator;
    }

    public Rect computeBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
