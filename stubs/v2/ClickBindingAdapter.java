// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (its click adapter) under the name v2.ClickBindingAdapter that the code imports.
package v2;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/** Hands the call on to the data-binding library's ViewBindingAdapter. */
public final class ClickBindingAdapter {

    private ClickBindingAdapter() {
    }

    public static void setClickListener(View view, View.OnClickListener clickListener, boolean clickable) {
        ViewBindingAdapter.setClickListener(view, clickListener, clickable);
    }
}
