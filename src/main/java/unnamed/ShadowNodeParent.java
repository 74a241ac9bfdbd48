/*
 * Marks a parent view whose children are hit targets; the caller's views implement it.
 */
package unnamed;

public interface ShadowNodeParent {
}
