// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (its click adapter) under the renamed name v2.f_2 that the bindings call.
package v2;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/** Hands the call on to the data-binding library's ViewBindingAdapter. */
public final class f_2 {

    private f_2() {
    }

    public static void b(View view, View.OnClickListener clickListener, boolean clickable) {
        ViewBindingAdapter.setClickListener(view, clickListener, clickable);
    }
}
