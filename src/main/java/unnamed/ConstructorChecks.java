/*
 * Checks that two type constructors are the same.
 */
package unnamed;

public final class ConstructorChecks {
    public static void check(TypeConstructor first, TypeConstructor second) {
        if (first != second) {
            throw new IllegalStateException("A not-null wrapper needs bounds of one constructor");
        }
    }
}
