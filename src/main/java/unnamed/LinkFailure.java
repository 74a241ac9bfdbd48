/*
 * Native library link failure that names the library.
 */
package unnamed;

public class LinkFailure extends UnsatisfiedLinkError {
    public final String libraryName;

    public LinkFailure(String libraryName, String message) {
        super(message);
        this.libraryName = libraryName;
    }
}
