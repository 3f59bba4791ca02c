/*
 * Declares the views of a payment group layout: a title, a FlexboxLayout that holds the group's
 * items, and the top LinearLayout. It also provides the static inflate and bind overloads for
 * restaurant_info_payment_group. Overloads without a DataBindingComponent take DataBindingUtil's
 * default one and delegate to the full overload.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;

import com.google.android.flexbox.FlexboxLayout;

public abstract class RestaurantInfoPaymentGroupBinding extends ViewDataBinding {

    /**
     * Container for the group's item views, typed as the FlexboxLayout from the flexbox library.
     */
    @NonNull
    public final FlexboxLayout itemsContainer;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    /**
     * The View parameter is named _root because a field called root already exists, and this field
     * is the LinearLayout from slot 0.
     */
    protected  RestaurantInfoPaymentGroupBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount
        , FlexboxLayout itemsContainer, LinearLayout root, TextView title) {
            super(bindingComponent, _root, localFieldCount);
            this.itemsContainer = itemsContainer;
            this.root = root;
            this.title = title;
    }

    @NonNull
    public static RestaurantInfoPaymentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RestaurantInfoPaymentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the group is not added to root, and root only supplies layout
        // parameters.
        return (RestaurantInfoPaymentGroupBinding)DataBindingUtil.<RestaurantInfoPaymentGroupBinding>inflate(inflater, R.layout.restaurant_info_payment_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RestaurantInfoPaymentGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RestaurantInfoPaymentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (RestaurantInfoPaymentGroupBinding)DataBindingUtil.<RestaurantInfoPaymentGroupBinding>inflate(inflater, R.layout.restaurant_info_payment_group, null, false, bindingComponent);
    }
    public static RestaurantInfoPaymentGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RestaurantInfoPaymentGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from restaurant_info_payment_group.
        return (RestaurantInfoPaymentGroupBinding)bind(bindingComponent, view, R.layout.restaurant_info_payment_group);
    }
}
