/*
 * Abstract binding for a header row with a single label, whose DeliveryMethodHeaderUIModel item
 * supplies the label text; a subclass implements setItem. Both inflate overloads end in
 * inflateInternal with the simple_item layout, the shorter one passing the default binding
 * component.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.deliverymethod2.DeliveryMethodHeaderUIModel;
import ralvanix.DeliveryMethodsLayoutIds;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public final TextView label;

    /**
     * The only variable: this row has no presenter and no click handling.
     */
    protected DeliveryMethodHeaderUIModel item;

    protected SimpleItemBinding(Object obj, View view, int localFieldCount, TextView textView) {
        super(obj, view, localFieldCount);
        this.label = textView;
    }

    public static SimpleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(DeliveryMethodHeaderUIModel deliveryMethodHeaderUIModel);

    @Deprecated
    public static SimpleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast holds only when the binding registered for simple_item is a SimpleItemBinding;
        // otherwise it throws ClassCastException.
        return (SimpleItemBinding) ViewDataBinding.inflateInternal(layoutInflater, DeliveryMethodsLayoutIds.simple_item, viewGroup, attachToParent, obj);
    }
}
