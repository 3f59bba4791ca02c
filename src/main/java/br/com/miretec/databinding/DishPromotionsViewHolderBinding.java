/*
 * Declares the typed handle for the dish promotions view holder layout, exposing its list and its
 * name text as final fields. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with this layout's resource id, and the default binding component fills in
 * when the caller passes none. The concrete subclass finds the views and supplies them through the
 * protected constructor.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class DishPromotionsViewHolderBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView name;
    /**
     * _localFieldCount sizes the superclass's table of observed fields; the subclass in this
     * package passes 0.
     */
    protected DishPromotionsViewHolderBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.name = name;
    }
    @NonNull
    public static DishPromotionsViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DishPromotionsViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only because this layout id is the one that maps to this binding class.
        return (DishPromotionsViewHolderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.dish_promotions_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DishPromotionsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DishPromotionsViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the root is not attached, and no parent layout params are applied to
        // it.
        return (DishPromotionsViewHolderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.dish_promotions_view_holder, null, false, bindingComponent);
    }
    public static DishPromotionsViewHolderBinding bind(@NonNull View view) {
        // Same as the two-argument form, but with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DishPromotionsViewHolderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the layout id tells the library which binding
        // class to build.
        return (DishPromotionsViewHolderBinding)bind(bindingComponent, view, br.com.miretec.R.layout.dish_promotions_view_holder);
    }
}
