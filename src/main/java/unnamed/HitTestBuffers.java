/*
 * Scratch objects shared by the hit-testing helpers.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

public final class HitTestBuffers {
    public static final float[] tempCoords = new float[2];
    public static final Matrix tempMatrix = new Matrix();
    public static final PointF tempPointF = new PointF();
}
