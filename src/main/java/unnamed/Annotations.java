/*
 * The annotations of a type.
 */
package unnamed;

public interface Annotations {
}
