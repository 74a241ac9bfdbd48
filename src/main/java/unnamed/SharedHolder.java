/*
 * Empty holder for shared state.
 */
package unnamed;

public final class SharedHolder {
}
