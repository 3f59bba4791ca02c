// Stand-in for androidx.viewbinding.ViewBinding under the minified name the code imports.
package x3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    /** getRoot under its minified name; a binding implements one of the two. */
    default View c() {
        return getRoot();
    }

    @Override
    default View getRoot() {
        return c();
    }
}
