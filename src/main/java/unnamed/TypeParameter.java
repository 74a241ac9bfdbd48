/*
 * A type parameter with its upper bound.
 */
package unnamed;

import java.util.List;

public class TypeParameter extends Classifier {
    final KotlinType upperBound;

    public TypeParameter(KotlinType upperBound) {
        super(List.of());
        this.upperBound = upperBound;
    }
}
