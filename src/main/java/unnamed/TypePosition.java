/*
 * Where a type is used: a flexible type's lower or upper bound, or neither.
 */
package unnamed;

public enum TypePosition {
    FLEXIBLE_LOWER, FLEXIBLE_UPPER, INFLEXIBLE
}
