/*
 * A native library source that unpacks its libraries into soDirectory, implemented by the caller.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public abstract class UnpackingSoSource extends SoSource {
    public final File soDirectory;
    private final String name;

    protected UnpackingSoSource(File soDirectory, String name) {
        this.soDirectory = soDirectory;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract DsoEntry[] getDsos() throws IOException;

    // Flag 2 unpacks again.
    public abstract void prepare(int flags) throws IOException;
}
