/*
 * Abstract binding holding a primary and a secondary text view, with static helpers that inflate
 * the discount item layout using the default component or one the caller passes.
 */
package app.ui.binding16;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.R;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    protected TwoTextBinding(Object obj, View view, int i2, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoTextBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object viewBindingComponent) {
        // Takes the layout id from a fully qualified R class instead of the imported res.R; the
        // cast requires the binding created for that layout to be a TwoTextBinding.
        return (TwoTextBinding)ViewDataBinding.inflateInternal(inflater, br.com.miretec.R.layout.mp_checkout_discount_item, root, attachToRoot, viewBindingComponent);
    }
}
