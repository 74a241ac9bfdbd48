/*
 * List helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtils {
    public static List toList(Collection values) {
        return new ArrayList<>(values);
    }

    // The only element; throws unless there is exactly one.
    public static Object single(List values) {
        if (values.size() != 1) {
            throw new IllegalArgumentException("Expected one element, found " + values.size());
        }
        return values.get(0);
    }
}
