/*
 * Type helpers: star projections and whether a type accepts null.
 */
package unnamed;

public final class TypeUtils {
    public static ProjectionImpl starProjection(TypeParameter parameter) {
        return new ProjectionImpl(Variance.OUT, parameter.upperBound, true);
    }

    // Marked nullable, a flexible type whose upper bound accepts null, or a type parameter whose
    // upper bound accepts null.
    public static boolean acceptsNull(UnwrappedType type) {
        if (type.isMarkedNullable()) {
            return true;
        }
        if (type instanceof FlexibleBoundsType) {
            return acceptsNull(((FlexibleBoundsType)type).upper);
        }
        Classifier classifier = type.getConstructor().getClassifier();
        return classifier instanceof TypeParameter && acceptsNull(((TypeParameter)classifier).upperBound.unwrap());
    }
}
