/*
 * A callable declaration, implemented by the caller: its original and what it overrides.
 */
package unnamed;

public interface CallableNode {
    CallableNode original();

    Iterable overridden();
}
