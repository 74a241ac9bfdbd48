/*
 * Variance of a type projection.
 */
package unnamed;

public enum Variance {
    INVARIANT, IN, OUT
}
