/*
 * Native library link error that carries only its message text.
 */
package unnamed;

public final class NativeLibraryError extends UnsatisfiedLinkError {
  public NativeLibraryError(String message) {
    super(message);
  }
}
