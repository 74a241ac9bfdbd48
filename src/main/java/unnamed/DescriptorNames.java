/*
 * Names of descriptors.
 */
package unnamed;

public final class DescriptorNames {
    /**
     * Returns the name the descriptor was built with, which is also the key it was registered
     * under in its lookup.
     */
    public static QualifiedName qualifiedNameOf(ClassDescriptor descriptor) {
        return descriptor.getName();
    }
}
