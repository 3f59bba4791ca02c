/*
 * Exposes the views of the restaurant_alert_box layout through an Android data binding base type,
 * holding two image views and two text views as final public fields. Callers get an instance in
 * one of two ways: by inflating the layout through one of the static inflate overloads, which all
 * lead to the four-argument form, or by binding a view that already holds that layout. Both paths
 * end in DataBindingUtil or ViewDataBinding, and the result is cast to this type.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Abstract, so only a subclass that has mapped the layout's views can be built; the four view
 * fields are fixed for the binding's life.
 */
public abstract class RestaurantAlertBoxBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;
 
    /**
     * Stores the views handed in by the subclass; localFieldCount goes to the base class
     * unchanged, and the subclass passes zero.
     */
    protected RestaurantAlertBoxBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView arrow, android.widget.TextView description, android.widget.ImageView image, android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.arrow = arrow;
        this.description = description;
        this.image = image;
        this.title = title;
    }
    @NonNull
    public static RestaurantAlertBoxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Fills in the default binding component from DataBindingUtil, then delegates to the
        // two-argument form.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RestaurantAlertBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the inflated view comes back detached, so the
        // caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static RestaurantAlertBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RestaurantAlertBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Every inflate overload ends here, so this layout id decides what all of them produce.
        return android.databinding.DataBindingUtil.<RestaurantAlertBoxBinding>inflate(inflater, br.com.miretec.R.layout.restaurant_alert_box, root, attachToRoot, bindingComponent);
    }
    public static RestaurantAlertBoxBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RestaurantAlertBoxBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from restaurant_alert_box; the cast assumes that layout.
        return (RestaurantAlertBoxBinding)bind(bindingComponent, view, br.com.miretec.R.layout.restaurant_alert_box);
    }
}
