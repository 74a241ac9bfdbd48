/*
 * Reports declarations whose visibility or class hierarchy cannot be resolved.
 */
package unnamed;

import java.util.ArrayList;

public interface ErrorReporter {
    void reportCannotInferVisibility(CallableNode node);

    void reportIncompleteHierarchy(ClassDescriptor javaClass, ArrayList superTypes);
}
