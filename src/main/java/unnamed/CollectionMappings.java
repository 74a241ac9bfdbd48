/*
 * The mutable and read-only Kotlin collection classes, mapped to each other.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CollectionMappings {
    public static final String prefix = "kotlin.collections.";
    /**
     * Keys are compared by their name text, so a freshly built QualifiedName with the same text
     * finds the entry.
     */
    public static final Map<QualifiedName, ClassName> mutableToReadOnly = new HashMap<>();
    public static final Map<QualifiedName, ClassName> readOnlyToMutable = new HashMap<>();

    static {
        // The names come in mutable, read-only pairs: even indexes hold the mutable name and the
        // next index holds its read-only partner. An odd length would throw
        // ArrayIndexOutOfBoundsException at pairs[i + 1].
        String[] pairs = {
            "MutableIterable", "Iterable", "MutableCollection", "Collection", "MutableList", "List",
            "MutableSet", "Set", "MutableMap", "Map", "MutableIterator", "Iterator",
            "MutableListIterator", "ListIterator", "MutableMap.MutableEntry", "Map.Entry"};
        for (int i = 0; i < pairs.length; i += 2) {
            // For example, i = 4 maps kotlin.collections.MutableList to kotlin.collections.List
            // here, and the line below maps them the other way.
            QualifiedName mutable = new QualifiedName(prefix + pairs[i]);
            QualifiedName readOnly = new QualifiedName(prefix + pairs[i + 1]);
            mutableToReadOnly.put(mutable, new ClassName(readOnly));
            readOnlyToMutable.put(readOnly, new ClassName(mutable));
        }
    }
}
