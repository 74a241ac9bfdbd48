/*
 * Gives the TypeQualifiers for a preorder type position; implemented by the caller.
 */
package unnamed;

public interface QualifierLookup {
    Object invoke(int index);
}
