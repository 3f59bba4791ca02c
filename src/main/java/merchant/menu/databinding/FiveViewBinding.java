/*
 * Declares the typed view handles for the layout referenced by MerchantViewIds.fiveViewLayout.
 * inflate creates the binding through the data binding runtime and casts it. The constructor
 * stores a LinearLayout, an ImageView and three TextViews in final fields that callers read
 * directly.
 */
package merchant.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.MerchantViewIds;

public abstract class FiveViewBinding extends ViewDataBinding {

    /**
     * Arguments are positional: textView becomes labelText, textView2 detailText and textView3
     * valueText, so a subclass must pass them in that order.
     */
    protected FiveViewBinding(Object localFieldId, View root, int obj, LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(localFieldId, root, obj);
        this.container = linearLayout;
        this.imageView = imageView;
        this.labelText = textView;
        this.detailText = textView2;
        this.valueText = textView3;
    }

    public static FiveViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FiveViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FiveViewBinding)inflateInternal(inflater, MerchantViewIds.fiveViewLayout, root, attachToRoot, component);
    }

    public final LinearLayout container;
    public final ImageView imageView;
    public final TextView labelText;
    public final TextView detailText;
    public final TextView valueText;
}
