/*
 * The delegated properties that the callable walk reads.
 */
package unnamed;

public final class DelegatedProperties {
    public static final PropertyReference[] properties = new PropertyReference[0];
}
