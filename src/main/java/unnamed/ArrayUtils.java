/*
 * Array helpers.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayUtils {
    /**
     * Keeps the non-null elements in their original order, so an empty or all-null array gives an
     * empty list and a null array throws NullPointerException.
     */
    public static ArrayList filterNotNull(Object[] values) {
        ArrayList result = new ArrayList<>();
        for (Object value : values) {
            if (value != null) {
                result.add(value);
            }
        }
        return result;
    }
}
