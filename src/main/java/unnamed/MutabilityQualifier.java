/*
 * Mutability qualifier of a collection type.
 */
package unnamed;

public enum MutabilityQualifier {
    READ_ONLY, MUTABLE
}
