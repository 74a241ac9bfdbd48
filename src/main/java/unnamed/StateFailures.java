/*
 * Throws IllegalStateException with a message.
 */
package unnamed;

public final class StateFailures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
