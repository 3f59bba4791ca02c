/*
 * Exposes the two text views of the dual_text layout and inflates that layout through the data
 * binding library.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.LayoutIds;

public abstract class DualTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    protected DualTextBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.firstText = textView;
        this.secondText = textView2;
    }

    /**
     * Uses the library's default component; z says whether the root is attached to viewGroup.
     */
    public static DualTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DualTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates LayoutIds.dual_text under the given parent and casts the result to this type.
        return (DualTextBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.dual_text, viewGroup, z, obj);
    }
}
