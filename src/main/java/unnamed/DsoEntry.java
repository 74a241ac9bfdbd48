/*
 * A native library file that a source holds.
 */
package unnamed;

public final class DsoEntry {
    public final String name;

    public DsoEntry(String name) {
        this.name = name;
    }
}
