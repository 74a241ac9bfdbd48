/*
 * A flexible type that stands for a raw Java type.
 */
package unnamed;

public final class RawBoundsType extends FlexibleBoundsType {
    public RawBoundsType(SimpleType lower, SimpleType upper) {
        super(lower, upper);
    }
}
