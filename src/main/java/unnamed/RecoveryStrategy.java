/*
 * Tries to recover from a native library link failure using the given library sources.
 */
package unnamed;

public interface RecoveryStrategy {
    boolean recover(UnsatisfiedLinkError error, SoSource[] sources);
}
