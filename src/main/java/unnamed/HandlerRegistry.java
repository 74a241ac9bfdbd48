/*
 * Gesture handler relations: a handler's tag to the tags of the handlers it may run with.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HandlerRegistry {
    public final Map<Integer, int[]> relations = new HashMap<>();
}
