/*
 * Declares the two TextView handles, primaryText and secondaryText, of the layout referenced by
 * MerchantViewIds.twoTextViewLayout. inflate builds the binding through the data binding runtime,
 * using the default DataBindingComponent unless one is given, and casts it to this type.
 */
package merchant.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.MerchantViewIds;

public abstract class TwoTextViewBinding extends ViewDataBinding {

    /**
     * textView becomes primaryText and textView2 secondaryText, so subclasses pass them in that
     * order.
     */
    protected TwoTextViewBinding(Object localFieldId, View root, int obj, TextView textView, TextView textView2) {
        super(localFieldId, root, obj);
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    public static TwoTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TwoTextViewBinding)inflateInternal(inflater, MerchantViewIds.twoTextViewLayout, root, attachToRoot, component);
    }

    public final TextView primaryText;
    public final TextView secondaryText;
}
