/*
 * The built-in classes that belong together, by qualified name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class BuiltInsLookup {
    final Map<QualifiedName, ClassDescriptor> classes = new HashMap<>();

    public static BuiltInsLookup builtInsOf(ClassDescriptor descriptor) {
        return descriptor.builtIns;
    }

    // Throws if the class is absent.
    public ClassDescriptor getBuiltInClass(ClassName name) {
        ClassDescriptor descriptor = classes.get(name.qualifiedName);
        if (descriptor == null) {
            throw new IllegalStateException("Built-in class " + name.qualifiedName + " is not found");
        }
        return descriptor;
    }
}
