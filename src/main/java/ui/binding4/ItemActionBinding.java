/*
 * Abstract binding for the item_action layout. It holds the title and subtitle text views together
 * with the take-away method item and its listener. ClickableItemBinding, shown above, implements
 * both setters and the view updates. Instances come from inflate, which lets data binding pick the
 * concrete class.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.orders.TakeAwayMethod;
import app.di.orders.TakeAwayMethodListener;

public abstract class ItemActionBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * Protected so that the subclass can read both fields directly, in executeBindings and when a
     * click arrives.
     */
    protected TakeAwayMethod mItemData;
    protected TakeAwayMethodListener mItemHandler;

    protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setItemData(TakeAwayMethod ItemData);

    public abstract void setHandler(TakeAwayMethodListener Handler);
    public static ItemActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the global default DataBindingComponent and passes the caller's root and attach
        // flag through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on the binding registered for item_action being a subclass of this
        // type.
        return (ItemActionBinding) ViewDataBinding.inflateInternal(inflater, app.ids2.CheckoutViewIds.item_action, root, attachToRoot, component);
    }
}
