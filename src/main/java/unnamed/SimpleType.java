/*
 * A type built from attributes, a constructor, its arguments and a nullable mark.
 */
package unnamed;

import java.util.List;

public class SimpleType extends UnwrappedType {
    final TypeAttributes attributes;
    private final TypeConstructor constructor;
    private final List arguments;
    private final boolean markedNullable;

    /**
     * The arguments list is kept as given, not copied. It is shared by every copy that
     * withNullability makes.
     */
    public SimpleType(TypeAttributes attributes, TypeConstructor constructor, List arguments, boolean markedNullable) {
        this.attributes = attributes;
        this.constructor = constructor;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
    }

    // TypeProjection elements.
    public List getArguments() {
        return arguments;
    }

    /**
     * The annotations are read through the attributes, so a type built with null attributes throws
     * NullPointerException here.
     */
    public Annotations getAnnotations() {
        return attributes.annotations;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return markedNullable;
    }

    /**
     * Returns a new type with the same attributes, constructor and arguments, changing only the
     * mark, and leaves the receiver as it was. The result is a plain SimpleType even when it is
     * called on a NotNullType or a PlaceholderType.
     */
    public SimpleType withNullability(boolean nullable) {
        return new SimpleType(attributes, constructor, arguments, nullable);
    }
}
