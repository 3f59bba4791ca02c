/*
 * Base binding for the merchant item layout. It exposes an icon view and a text view and holds
 * three variables: the OrderListItem.Merchant item, an OrderScreenEvent action and a
 * ViewActionHandler dispatcher. Subclasses such as SchedulingTagItemBinding implement the setters
 * and decide when each value reaches the views. The static inflate methods build a binding for
 * LayoutIds.merchantItem. The short form supplies DataBindingUtil's default component, and the
 * long form casts what inflateInternal returns.
 */
package app.databinding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources12.LayoutIds;
import app.viewaction.ViewActionHandler;
import order.events.OrderScreenEvent;
import order.model.OrderListItem;

public abstract class ItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textView;
    @NonNull
    public final AppCompatImageView iconView;
    // variables
    protected OrderListItem.Merchant item;
    /**
     * In SchedulingTagItemBinding, action and dispatcher are read only when the row is clicked,
     * never while binding views.
     */
    protected OrderScreenEvent action;
    protected ViewActionHandler<OrderScreenEvent> dispatcher;

    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }

    public abstract void setItem(@Nullable OrderListItem.Merchant Item);


    public abstract void setAction(@Nullable OrderScreenEvent Action);


    public abstract void setDispatcher(@Nullable ViewActionHandler<OrderScreenEvent> Dispatcher);


    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, so both overloads inflate the same layout.
        return ItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the binding class chosen for LayoutIds.merchantItem to extend
        // ItemBinding; otherwise it throws ClassCastException.
        return (ItemBinding)inflateInternal(inflater, LayoutIds.merchantItem, root, attachToRoot, component);
    }

    public OrderListItem.Merchant getItem() {
        return item;
    }

    public OrderScreenEvent getAction() {
        return action;
    }

    public ViewActionHandler<OrderScreenEvent> getDispatcher() {
        return dispatcher;
    }
}
