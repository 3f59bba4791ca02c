/*
 * Abstract binding for the checkable header row. It holds the checkbox, title, subtitle and
 * caption views, and the Scheduling item a subclass binds to them. The three-argument inflate uses
 * the default binding component. Both forms end in inflateInternal with the checkable_header
 * layout.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.deliverymethod2.DeliveryOption;
import ralvanix.DeliveryMethodsLayoutIds;

public abstract class CheckableHeaderBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;

    public final TextView caption;

    public final TextView subtitle;

    public final TextView title;

    /**
     * The only variable: this row has no presenter, so the binding carries display state and no
     * click handling.
     */
    protected DeliveryOption.Scheduling item;

    protected CheckableHeaderBinding(Object obj, View view, int localFieldCount, AppCompatCheckBox appCompatCheckBox, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.checkBox = appCompatCheckBox;
        this.title = textView;
        this.subtitle = textView2;
        this.caption = textView3;
    }

    public static CheckableHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(DeliveryOption.Scheduling scheduling);

    @Deprecated
    public static CheckableHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast holds only when the binding registered for checkable_header is a
        // CheckableHeaderBinding; otherwise it throws ClassCastException.
        return (CheckableHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, DeliveryMethodsLayoutIds.checkable_header, viewGroup, attachToParent, obj);
    }
}
