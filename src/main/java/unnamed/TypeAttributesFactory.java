/*
 * Makes type attributes.
 */
package unnamed;

public final class TypeAttributesFactory {
    /**
     * This is the public way to make TypeAttributes, whose constructor is package-private.
     */
    public static TypeAttributes fromAnnotations(Annotations annotations) {
        return new TypeAttributes(annotations);
    }
}
