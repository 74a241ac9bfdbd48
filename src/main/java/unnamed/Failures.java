/*
 * Throws IllegalStateException for values that should not occur.
 */
package unnamed;

public final class Failures {
    public static void failWith(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    // No branch matched.
    public static void fail() {
        throw new IllegalStateException();
    }
}
