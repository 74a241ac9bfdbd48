/*
 * Base of a native library source, implemented by the caller.
 */
package unnamed;

public abstract class SoSource {
}
