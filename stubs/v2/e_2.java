// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (its setText) under the renamed name v2.e_2 that the bindings call.
package v2;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Hands the call on to the data-binding library's TextViewBindingAdapter. */
public final class e_2 {

    private e_2() {
    }

    public static void d(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
