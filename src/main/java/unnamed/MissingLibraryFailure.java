/*
 * Link failure for a library that is not in any source.
 */
package unnamed;

public final class MissingLibraryFailure extends LinkFailure {
    public MissingLibraryFailure(String libraryName, String message) {
        super(libraryName, message);
    }
}
