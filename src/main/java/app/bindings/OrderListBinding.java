/*
 * Abstract binding for a list layout (LayoutIds.orderList) holding an image, three buttons, a
 * RecyclerView, two text views and a divider. It also declares two bindable variables, a
 * PaymentStateHolder action and a ListPresenter. The subclass shown alongside implements the
 * setters, fills the views from the presenter's view state and hands the action to the presenter
 * when a button is clicked.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orderdetails.ListPresenter;
import app.pix.state.PaymentStateHolder;
import resource.ids.LayoutIds;

public abstract class OrderListBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final View divider;
    public final RecyclerView list;
    public final TextView subtitle;
    public final TextView title;
    /**
     * Both fields stay null until their setters run; getAction and getPresenter just return them.
     */
    protected PaymentStateHolder action;
    protected ListPresenter presenter;

    /**
     * The views arrive in a different order from the field declarations, so positional arguments
     * from a subclass must follow this parameter list exactly.
     */
    protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, Button primaryButton, Button secondaryButton, Button tertiaryButton, RecyclerView list, TextView title, TextView subtitle, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    public abstract void setAction(PaymentStateHolder pixPaymentStatePaid);

    public abstract void setPresenter(ListPresenter listPresenter);

    /**
     * Inflates without a parent and without attaching, which leaves placing the root view to the
     * caller.
     */
    public static OrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderListBinding inflate(LayoutInflater inflater, Object component) {
        return (OrderListBinding) inflateInternal(inflater, LayoutIds.orderList, null, false, component);
    }
    public PaymentStateHolder getAction() {
        return action;
    }

    public ListPresenter getPresenter() {
        return presenter;
    }
}
