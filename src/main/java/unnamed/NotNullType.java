/*
 * A definitely not-null type: the same type, never nullable.
 */
package unnamed;

public class NotNullType extends SimpleType {
    public NotNullType(SimpleType type) {
        super(type.attributes, type.getConstructor(), type.getArguments(), false);
    }
}
