/*
 * A window's bounds and density.
 */
package unnamed;

public final class WindowMetricsResult {
    public final WindowBounds bounds;
    public final float density;

    /**
     * Both values are stored as given, and a null bounds is not rejected.
     */
    public WindowMetricsResult(WindowBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
