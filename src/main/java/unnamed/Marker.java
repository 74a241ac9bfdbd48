/*
 * Empty marker object.
 */
package unnamed;

public final class Marker {
}
