/*
 * Holds typed references to the ten views of the order details layout and creates a binding for
 * that layout. Subclasses supply the views through the protected constructor. inflate returns
 * whatever concrete binding ViewDataBinding.inflateInternal produces for LayoutIds.order_details.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resource.ids.LayoutIds;

public abstract class OrderDetailsBinding extends ViewDataBinding {

    public final TextView amountText;
    public final TextView dateText;
    public final View divider;
    public final AppCompatImageView iconView;
    public final TextView messageText;
    public final TextView methodText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView totalText;

    /**
     * Arguments are matched by position, not by field order: the first four text views become
     * title, subtitle, status and message, then come the icon and the divider, then amount, date,
     * method and total. The int is handed unchanged to ViewDataBinding as its count of observed
     * local fields.
     */
    protected OrderDetailsBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, AppCompatImageView appCompatImageView, View view2, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.statusText = textView3;
        this.messageText = textView4;
        this.iconView = appCompatImageView;
        this.divider = view2;
        this.amountText = textView5;
        this.dateText = textView6;
        this.methodText = textView7;
        this.totalText = textView8;
    }

    public static OrderDetailsBinding inflate(LayoutInflater layoutInflater) {
        // Uses the binding component set as the default on DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and attachToParent false, the root comes back detached and gets no
        // parent layout params.
        return (OrderDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.order_details, null, false, obj);
    }
}
