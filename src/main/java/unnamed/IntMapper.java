/*
 * Maps an object to an int.
 */
package unnamed;

public interface IntMapper {
    int applyAsInt(Object value);
}
