/*
 * A flexible type between a lower and an upper bound; its constructor is the lower bound's.
 */
package unnamed;

public class FlexibleBoundsType extends UnwrappedType {
    public final SimpleType lower;
    public final SimpleType upper;

    public FlexibleBoundsType(SimpleType lower, SimpleType upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public TypeConstructor getConstructor() {
        return lower.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return lower.isMarkedNullable();
    }
}
