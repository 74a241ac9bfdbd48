/*
 * A type that stands for one not yet known.
 */
package unnamed;

import java.util.List;

public final class PlaceholderType extends SimpleType {
    public PlaceholderType(TypeAttributes attributes, TypeConstructor constructor, List arguments, boolean markedNullable) {
        super(attributes, constructor, arguments, markedNullable);
    }
}
