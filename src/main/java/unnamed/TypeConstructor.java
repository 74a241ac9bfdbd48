/*
 * The constructor of a type: its classifier, which may be null, and its type parameters.
 */
package unnamed;

import java.util.List;

public final class TypeConstructor {
    private final Classifier classifier;
    private final List parameters;

    public TypeConstructor(Classifier classifier, List parameters) {
        this.classifier = classifier;
        this.parameters = parameters;
    }

    public Classifier getClassifier() {
        return classifier;
    }

    // TypeParameter elements.
    public List getParameters() {
        return parameters;
    }
}
