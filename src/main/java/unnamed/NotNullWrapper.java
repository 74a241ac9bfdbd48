/*
 * A not-null wrapper around a type parameter or placeholder type.
 */
package unnamed;

public final class NotNullWrapper extends NotNullType {
    public NotNullWrapper(SimpleType type, boolean canonical) {
        super(type);
    }
}
