/*
 * The markers an enhanced type carries: one for a nullability change, one for a mutability change.
 */
package unnamed;

import java.util.List;

public final class EnhancedAnnotations {
    public static final CompositeAnnotations nullability = new CompositeAnnotations(0, List.of());
    public static final CompositeAnnotations mutability = new CompositeAnnotations(0, List.of());
}
