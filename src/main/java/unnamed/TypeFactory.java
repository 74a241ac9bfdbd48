/*
 * Makes simple and flexible types and takes a type's bounds; a simple type is its own bound.
 */
package unnamed;

import java.util.List;

public final class TypeFactory {
    public static SimpleType simpleType(TypeAttributes attributes, TypeConstructor constructor, List arguments, boolean markedNullable) {
        return new SimpleType(attributes, constructor, arguments, markedNullable);
    }

    /**
     * The resulting type takes its constructor and its nullable mark from lower.
     */
    public static UnwrappedType flexibleType(SimpleType lower, SimpleType upper) {
        return new FlexibleBoundsType(lower, upper);
    }

    /**
     * A flexible type, raw ones included, gives its lower bound. Any other type must unwrap to a
     * SimpleType, so an EnhancementWrapper throws ClassCastException.
     */
    public static SimpleType lowerBound(KotlinType type) {
        UnwrappedType unwrapped = type.unwrap();
        return unwrapped instanceof FlexibleBoundsType ? ((FlexibleBoundsType)unwrapped).lower : (SimpleType)unwrapped;
    }

    /**
     * This follows the same rule as lowerBound but takes the upper bound. For a SimpleType both
     * methods return that same instance.
     */
    public static SimpleType upperBound(KotlinType type) {
        UnwrappedType unwrapped = type.unwrap();
        return unwrapped instanceof FlexibleBoundsType ? ((FlexibleBoundsType)unwrapped).upper : (SimpleType)unwrapped;
    }
}
