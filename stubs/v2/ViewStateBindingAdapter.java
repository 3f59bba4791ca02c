// Stand-in for androidx.databinding.adapters.ViewGroupBindingAdapter under the name v2.ViewStateBindingAdapter that the code imports.
package v2;

import android.view.ViewGroup;

import androidx.databinding.adapters.ViewGroupBindingAdapter;

/** Hands each call on to the data-binding library's ViewGroupBindingAdapter. */
public final class ViewStateBindingAdapter {

    private ViewStateBindingAdapter() {
    }

    /** android:animateLayoutChanges: animates the group's layout changes while true. */
    public static void setEnabledState(ViewGroup view, boolean animate) {
        ViewGroupBindingAdapter.setAnimateLayoutChanges(view, animate);
    }
}
