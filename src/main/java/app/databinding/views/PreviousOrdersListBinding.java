package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import legacylayouts.LayoutIds;

/**
 * Binding for the restaurant_previous_orders_list_item layout: one card of the previous orders carousel; it wraps the included order card.
 */
public abstract class PreviousOrdersListBinding extends ViewDataBinding {
    @Nullable
    public final PreviousOrderItemBinding itemContent;

    protected PreviousOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PreviousOrderItemBinding itemContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContent = itemContent;
    }

    @NonNull
    public static PreviousOrdersListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PreviousOrdersListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PreviousOrdersListBinding>inflateInternal(inflater, LayoutIds.restaurantPreviousOrdersListItem, root, attachToRoot, component);
    }

    @NonNull
    public static PreviousOrdersListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreviousOrdersListBinding bind(@NonNull View view, @Nullable Object component) {
        return (PreviousOrdersListBinding) bind(component, view, LayoutIds.restaurantPreviousOrdersListItem);
    }
}
