/*
 * Loads a native library by name.
 */
package unnamed;

public interface LibraryLoader {
    boolean loadLibrary(String libName);
}
