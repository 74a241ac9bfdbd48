/*
 * Nullability qualifier of a type.
 */
package unnamed;

public enum NullabilityQualifier {
    NULLABLE, NOT_NULL, FORCE_FLEXIBILITY
}
