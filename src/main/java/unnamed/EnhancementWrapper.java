/*
 * A type that acts as its origin and carries an enhancement that applies only as a warning.
 */
package unnamed;

public final class EnhancementWrapper extends UnwrappedType {
    public final UnwrappedType origin;
    public final KotlinType enhancement;

    private EnhancementWrapper(UnwrappedType origin, KotlinType enhancement) {
        this.origin = origin;
        this.enhancement = enhancement;
    }

    public static UnwrappedType wrap(UnwrappedType origin, KotlinType enhancement) {
        return new EnhancementWrapper(origin, enhancement);
    }

    @Override
    public TypeConstructor getConstructor() {
        return origin.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return origin.isMarkedNullable();
    }
}
