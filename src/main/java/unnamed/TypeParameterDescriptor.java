/*
 * A type parameter descriptor, which may be deferred.
 */
package unnamed;

public final class TypeParameterDescriptor extends TypeParameter {
    public final boolean deferred;

    public TypeParameterDescriptor(KotlinType upperBound, boolean deferred) {
        super(upperBound);
        this.deferred = deferred;
    }
}
