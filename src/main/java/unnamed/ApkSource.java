/*
 * An unpacking source whose libraries come from the APK, implemented by the caller.
 */
package unnamed;

import java.io.File;

public abstract class ApkSource extends UnpackingSoSource {
    protected ApkSource(File soDirectory, String name) {
        super(soDirectory, name);
    }
}
