/*
 * Stand-in for OkHttp's public-suffix database: only the field that binarySearch reads, empty.
 */
package okhttp3.internal.publicsuffix;

public final class PublicSuffixDatabase {
    public static final byte[] e = new byte[0];
}
