/*
 * Collection helpers.
 */
package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    // A collection's size, else 10.
    public static int sizeOrDefault(Iterable values) {
        return values instanceof Collection ? ((Collection)values).size() : 10;
    }
}
