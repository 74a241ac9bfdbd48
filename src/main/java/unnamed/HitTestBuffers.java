/*
 * Scratch objects shared by the hit-testing helpers.
 */
package unnamed;

import android.graphics.Matrix;

public final class HitTestBuffers {
    public static final float[] tempCoords = new float[2];
    public static final Matrix tempMatrix = new Matrix();
}
