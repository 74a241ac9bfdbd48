/*
 * A Kotlin type that is its own unwrapped form.
 */
package unnamed;

public abstract class UnwrappedType extends KotlinType {
    public abstract TypeConstructor getConstructor();

    public abstract boolean isMarkedNullable();

    @Override
    public final UnwrappedType unwrap() {
        return this;
    }
}
