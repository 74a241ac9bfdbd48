/*
 * Shared byte table that the suffix search reads.
 */
package unnamed;

public final class ByteArrays {
    public static final byte[] table = new byte[0];
}
