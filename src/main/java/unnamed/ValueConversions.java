/*
 * Converts arrays and pairs into lists that the given context creates.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Pair;

public final class ValueConversions {
    public static List convertArray(Object[] values, Supplier<List> context) {
        List list = context.get();
        Collections.addAll(list, values);
        return list;
    }

    // The pair's first, then its second.
    public static List convertPair(Pair pair, Supplier<List> context) {
        return convertArray(new Object[]{pair.getFirst(), pair.getSecond()}, context);
    }
}
