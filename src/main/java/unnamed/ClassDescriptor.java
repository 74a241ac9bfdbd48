/*
 * A class: its qualified name, its type parameters and the built-ins lookup it belongs to,
 * where it is registered under its name.
 */
package unnamed;

import java.util.List;

public class ClassDescriptor extends Classifier {
    private final QualifiedName name;
    final BuiltInsLookup builtIns;

    public ClassDescriptor(QualifiedName name, List typeParameters, BuiltInsLookup builtIns) {
        super(typeParameters);
        this.name = name;
        this.builtIns = builtIns;
        builtIns.classes.put(name, this);
    }

    public QualifiedName getName() {
        return name;
    }
}
