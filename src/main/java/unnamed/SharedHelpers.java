/*
 * Helpers shared by conversion and type enhancement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class SharedHelpers {
    // Creates the lists that conversions return.
    public static final Supplier<List> converterContext = ArrayList::new;

    // The mutable built-in class of a read-only collection class.
    public static Classifier mutableCounterpart(ClassDescriptor readOnly) {
        ClassName mutable = CollectionMappings.readOnlyToMutable.get(DescriptorNames.qualifiedNameOf(readOnly));
        return BuiltInsLookup.builtInsOf(readOnly).getBuiltInClass(mutable);
    }
}
