/*
 * The result of enhancing a type: the positions its subtree used and the new type or null.
 */
package unnamed;

public final class ResultHolder {
    public final int size;
    public final UnwrappedType value;

    // The middle argument is only accepted.
    public ResultHolder(int size, int flags, UnwrappedType value) {
        this.size = size;
        this.value = value;
    }
}
