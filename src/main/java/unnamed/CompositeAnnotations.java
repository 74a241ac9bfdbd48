/*
 * Annotations made of several parts.
 */
package unnamed;

import java.util.List;

public final class CompositeAnnotations implements Annotations {
    /**
     * The caller's list is stored as passed in, so later changes to that list show up here.
     */
    public final List<Annotations> parts;

    public CompositeAnnotations(int flags, List<Annotations> parts) {
        this.parts = parts;
    }
}
