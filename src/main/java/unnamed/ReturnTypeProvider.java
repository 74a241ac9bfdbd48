/*
 * Tells the kind of value a converter returns.
 */
package unnamed;

public interface ReturnTypeProvider {
    ReturnKind getReturnType();
}
