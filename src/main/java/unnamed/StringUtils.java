/*
 * String helpers.
 */
package unnamed;

public final class StringUtils {
    // Replaces every occurrence of old.
    public static String replace(String text, String old, String replacement) {
        return text.replace(old, replacement);
    }
}
