/*
 * Holds typed references to a button, two text views and a divider from one layout, and inflates
 * that layout through ViewDataBinding's internal inflater.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.BindingVariables;

public abstract class ButtonsBinding extends ViewDataBinding {
    public final View dividerView;
    public final Button primaryButton;
    public final TextView subtitleView;
    public final TextView titleView;

    protected ButtonsBinding(Object obj, View view, int i, Button primaryButton, TextView titleView, TextView subtitleView, View dividerView) {
        super(obj, view, i);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }

    /**
     * Passes the binding component set as default on DataBindingUtil to the two-argument overload.
     */
    public static ButtonsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root to a view hierarchy itself.
        return (ButtonsBinding) ViewDataBinding.inflateInternal(layoutInflater, BindingVariables.buttons_layout, null, false, obj);
    }
}
