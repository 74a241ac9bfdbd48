/*
 * Writes diagnostics to the Android log at ERROR under the given tag.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static void log(String tag, String message) {
        Log.e(tag, message);
    }
}
