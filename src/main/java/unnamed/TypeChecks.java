/*
 * Checks on types and the making of projections.
 */
package unnamed;

public final class TypeChecks {
    public static ProjectionImpl createProjection(KotlinType type, Variance projectionKind, TypeParameter parameter) {
        return new ProjectionImpl(projectionKind, type, false);
    }

    public static boolean isSpecialType(UnwrappedType type) {
        return type instanceof PlaceholderType;
    }

    // Whether the type is a subtype of non-null Any, that is, can never hold null.
    public static boolean isSubtypeOf(Object state, SimpleType type, CheckerSettings settings) {
        return !TypeUtils.acceptsNull(type);
    }
}
