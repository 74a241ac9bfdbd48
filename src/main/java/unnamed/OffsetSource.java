/*
 * Something with an offset, implemented by the caller.
 */
package unnamed;

public interface OffsetSource {
    int getOffset();
}
