/*
 * Exposes the restaurant_card layout as a binding with two views: a CardContentView at the root
 * and a FrameLayout child container. Instances come from inflating the layout through the static
 * inflate overloads, which all end in the four-argument form that calls DataBindingUtil.inflate,
 * or from binding a view that already holds the layout.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class RestaurantCardBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout cardChildContainer;
    /**
     * Holds the layout's root CardContentView. The constructor parameter is named rootContainer
     * but lands in this field, so a subclass constructor with its own root parameter must write
     * this.root to reach it.
     */
    @NonNull
    public final br.com.miretec.deck.view.CardContentView root;
 
    /**
     * Stores the two views; localFieldCount goes to the base class untouched.
     */
    protected RestaurantCardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.FrameLayout cardChildContainer, br.com.miretec.deck.view.CardContentView rootContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardChildContainer = cardChildContainer;
        this.root = rootContainer;
    }
    @NonNull
    public static RestaurantCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Fills in the default binding component and leaves the parent unset.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RestaurantCardBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller attaches the returned root
        // view itself.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static RestaurantCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RestaurantCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // All overloads end here with the restaurant_card layout id.
        return android.databinding.DataBindingUtil.<RestaurantCardBinding>inflate(inflater, br.com.miretec.R.layout.restaurant_card, root, attachToRoot, bindingComponent);
    }
    public static RestaurantCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RestaurantCardBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from restaurant_card; the cast assumes that layout.
        return (RestaurantCardBinding)bind(bindingComponent, view, br.com.miretec.R.layout.restaurant_card);
    }
}
