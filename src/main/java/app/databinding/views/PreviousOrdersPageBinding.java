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
 * Binding for the restaurant_previous_orders_list_item_unique layout: the showcase card shown when there is a single previous order; it wraps the included order card.
 */
public abstract class PreviousOrdersPageBinding extends ViewDataBinding {
    @Nullable
    public final PreviousOrderItemBinding itemContent;

    protected PreviousOrdersPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PreviousOrderItemBinding itemContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContent = itemContent;
    }

    @NonNull
    public static PreviousOrdersPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PreviousOrdersPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PreviousOrdersPageBinding>inflateInternal(inflater, LayoutIds.restaurantPreviousOrdersListItemUnique, root, attachToRoot, component);
    }

    @NonNull
    public static PreviousOrdersPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreviousOrdersPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (PreviousOrdersPageBinding) bind(component, view, LayoutIds.restaurantPreviousOrdersListItemUnique);
    }
}
