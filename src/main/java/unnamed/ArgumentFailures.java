/*
 * Throws IllegalArgumentException naming the rejected value.
 */
package unnamed;

public final class ArgumentFailures {
    public static void fail(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
