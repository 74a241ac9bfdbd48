/*
 * The attributes of a type: its annotations.
 */
package unnamed;

public final class TypeAttributes {
    final Annotations annotations;

    TypeAttributes(Annotations annotations) {
        this.annotations = annotations;
    }
}
