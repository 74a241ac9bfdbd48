/*
 * Hands out the state of a subtype check.
 */
package unnamed;

public final class TypeCheckerHolder {
    public static final TypeCheckerHolder DEFAULT = new TypeCheckerHolder();

    // A fresh state for one check; the checks here keep nothing between steps.
    public Object newState() {
        return new Object();
    }
}
