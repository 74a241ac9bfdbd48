/*
 * The bounds of a window.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowBounds {
    public final Rect bounds;

    public WindowBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
