/*
 * Converts a value into another form.
 */
package unnamed;

public interface ValueConverter {
    Object convert(Object value);
}
