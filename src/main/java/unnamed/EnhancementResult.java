/*
 * The result of enhancing a simple type: the new type or null, the positions its subtree used,
 * and whether the change applies only as a warning.
 */
package unnamed;

public final class EnhancementResult {
    public final SimpleType type;
    public final int subtreeSize;
    public final boolean wrapEnhancement;

    public EnhancementResult(SimpleType type, int subtreeSize, boolean wrapEnhancement) {
        this.type = type;
        this.subtreeSize = subtreeSize;
        this.wrapEnhancement = wrapEnhancement;
    }
}
