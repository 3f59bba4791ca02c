package app.views;

import android.view.View;

/**
 * Exposes the view an implementation owns, so callers need not know its concrete type.
 */
public interface ViewProvider {
    View getView();

    /** The same view under the name that binding holders read: {@code binding.root}. */
    default View getRoot() {
        return getView();
    }
}
