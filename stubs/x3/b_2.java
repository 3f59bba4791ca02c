// Stand-in for androidx.viewbinding.ViewBindings under the minified name the code imports.
package x3;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b_2 {
    private b_2() {
    }

    /** ViewBindings.findChildViewById. */
    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
