/*
 * Exposes typed references to the list row layout's two text views, its two containers and its
 * included action-button binding, and inflates that layout through the data binding runtime. The
 * three-argument inflate forwards the default component to the deprecated four-argument form,
 * which loads BindingLayouts.listRow with the given parent and attach flag and casts the result.
 */
package app.databinding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ActionButtonBinding;
import app.resources.ids11.BindingLayouts;

public abstract class ListRowBinding extends ViewDataBinding {
    public final TextView caption;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final ActionButtonBinding stateBinding;
    public final TextView title;

    /**
     * Arguments come in layout order and are mapped to fields by name; a subclass has to keep this
     * order.
     */
    protected ListRowBinding(Object obj, View view, int i, TextView textView, ActionButtonBinding actionButtonBinding, LinearLayout linearLayout, TextView textView2, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.title = textView;
        this.stateBinding = actionButtonBinding;
        this.leftContainer = linearLayout;
        this.caption = textView2;
        this.rightContainer = linearLayout2;
    }

    public static ListRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ListRowBinding) ViewDataBinding.inflateInternal(layoutInflater, BindingLayouts.listRow, viewGroup, z, obj);
    }
}
