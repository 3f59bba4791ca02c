/*
 * Abstract binding for the checkable option row. It holds the checkbox, title, icon, subtitle and
 * caption views, and the OnDemand item and EventListener presenter a subclass binds. Unlike the
 * header row it carries a presenter, which receives the row's click events. The three-argument
 * inflate uses the default binding component; both forms resolve the checkable_item layout through
 * inflateInternal.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.deliverymethod2.DeliveryOption;
import ralvanix.DeliveryMethodsLayoutIds;
import app.events3.EventListener;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;

    public final TextView caption;

    public final ImageView icon;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Supplies the row's texts, colours, selection and selectability, and the events sent on
     * clicks.
     */
    protected DeliveryOption.OnDemand item;

    /**
     * Receives the item's availability or unavailability events; it is read only when a click
     * arrives.
     */
    protected EventListener presenter;

    protected CheckableItemBinding(Object obj, View view, int localFieldCount, AppCompatCheckBox appCompatCheckBox, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.checkBox = appCompatCheckBox;
        this.title = textView;
        this.icon = imageView;
        this.subtitle = textView2;
        this.caption = textView3;
    }

    public static CheckableItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(DeliveryOption.OnDemand onDemand);

    public abstract void setPresenter(EventListener eventListener);

    @Deprecated
    public static CheckableItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast holds only when the binding registered for checkable_item is a
        // CheckableItemBinding; otherwise it throws ClassCastException.
        return (CheckableItemBinding) ViewDataBinding.inflateInternal(layoutInflater, DeliveryMethodsLayoutIds.checkable_item, viewGroup, attachToParent, obj);
    }
}
