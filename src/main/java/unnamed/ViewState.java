/*
 * State of a view: the manager that created it, which may be null.
 */
package unnamed;

import com.facebook.react.uimanager.ViewManager;

public final class ViewState {
    public final ViewManager viewManager;

    public ViewState(ViewManager viewManager) {
        this.viewManager = viewManager;
    }
}
