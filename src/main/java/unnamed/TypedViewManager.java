/*
 * A view manager of a known view type.
 */
package unnamed;

import com.facebook.react.uimanager.ViewManager;

public class TypedViewManager extends ViewManager {
}
