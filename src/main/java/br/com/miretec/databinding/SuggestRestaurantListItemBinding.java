/*
 * Declares the binding for one suggested-restaurant list row. It holds six view references: the
 * row container, a loading view, name and description texts, a vote text and a voted image. The
 * constructor stores them once; there are no included bindings, so nothing is registered with
 * setContainedBinding. The static inflate and bind overloads all target the
 * suggest_restaurant_list_item layout and use DataBindingUtil's default component when none is
 * passed.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class SuggestRestaurantListItemBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final br.com.miretec.toolkit.view.LoadingView loading;
    @NonNull
    public final android.widget.TextView restaurantDescription;
    @NonNull
    public final android.widget.TextView restaurantName;
    @NonNull
    public final android.widget.TextView vote;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView voted;

    /**
     * localFieldCount is forwarded to ViewDataBinding as the number of observed fields; the views
     * come already resolved from the caller.
     */
    protected SuggestRestaurantListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , br.com.miretec.toolkit.view.LoadingView loading
        , android.widget.TextView restaurantDescription
        , android.widget.TextView restaurantName
        , android.widget.TextView vote
        , android.support.v7.widget.AppCompatImageView voted
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.loading = loading;
        this.restaurantDescription = restaurantDescription;
        this.restaurantName = restaurantName;
        this.vote = vote;
        this.voted = voted;
    }
    @NonNull
    public static SuggestRestaurantListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under root and attaches only when attachToRoot is true; when it is false, root
        // still supplies the layout parameters through LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuggestRestaurantListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SuggestRestaurantListItemBinding)android.databinding.DataBindingUtil
            .<SuggestRestaurantListItemBinding>inflate(inflater, br.com.miretec.R.layout.suggest_restaurant_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SuggestRestaurantListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuggestRestaurantListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SuggestRestaurantListItemBinding)android.databinding.DataBindingUtil
            .<SuggestRestaurantListItemBinding>inflate(inflater, br.com.miretec.R.layout.suggest_restaurant_list_item, null, false, bindingComponent);
    }
    /**
     * Wraps an existing row view instead of inflating one.
     */
    public static SuggestRestaurantListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SuggestRestaurantListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for views inflated from suggest_restaurant_list_item.
        return (SuggestRestaurantListItemBinding)bind(bindingComponent, view, br.com.miretec.R.layout.suggest_restaurant_list_item);
    }
}
