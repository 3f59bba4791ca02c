// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (its checked adapter) under the name v2.CheckedBinding that the code imports.
package v2;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/** Hands the call on to the data-binding library's CompoundButtonBindingAdapter. */
public final class CheckedBinding {

    private CheckedBinding() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }
}
