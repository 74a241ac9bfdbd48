/*
 * Joins strings and builds text from parts.
 */
package unnamed;

public final class TextJoin {
    public static String concat(String first, String second) {
        return first + second;
    }

    // A builder holding the parts in order.
    public static StringBuilder builder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
