/*
 * Reference to a delegated property.
 */
package unnamed;

public final class PropertyReference {
}
