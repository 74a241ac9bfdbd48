/*
 * A Kotlin type.
 */
package unnamed;

public abstract class KotlinType {
    public abstract UnwrappedType unwrap();
}
