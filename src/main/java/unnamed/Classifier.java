/*
 * A class or type parameter, with the type constructor it declares.
 */
package unnamed;

import java.util.List;

public abstract class Classifier {
    private final TypeConstructor typeConstructor;

    protected Classifier(List parameters) {
        typeConstructor = new TypeConstructor(this, parameters);
    }

    public TypeConstructor getTypeConstructor() {
        return typeConstructor;
    }
}
