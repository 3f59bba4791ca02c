/*
 * Declares the two views of one payment method item, an image view and a text view for its name.
 * It also provides static inflate and bind overloads for restaurant_info_payment_item. Overloads
 * without a DataBindingComponent use DataBindingUtil's default one, and the variants without a
 * parent return a detached item.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class RestaurantInfoPaymentItemBinding extends ViewDataBinding {

    /**
     * The image view of the item, typed as AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView card;

    @NonNull
    public final TextView name;

    /**
     * The root view goes only to the base class, and no public field exposes it.
     */
    protected  RestaurantInfoPaymentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatImageView card, TextView name) {
            super(bindingComponent, root, localFieldCount);
            this.card = card;
            this.name = name;
    }

    @NonNull
    public static RestaurantInfoPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RestaurantInfoPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the item is added to root at once; with false, root only supplies
        // layout parameters.
        return (RestaurantInfoPaymentItemBinding)DataBindingUtil.<RestaurantInfoPaymentItemBinding>inflate(inflater, R.layout.restaurant_info_payment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RestaurantInfoPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RestaurantInfoPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the caller must place the returned item in a
        // container itself.
        return (RestaurantInfoPaymentItemBinding)DataBindingUtil.<RestaurantInfoPaymentItemBinding>inflate(inflater, R.layout.restaurant_info_payment_item, null, false, bindingComponent);
    }
    public static RestaurantInfoPaymentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RestaurantInfoPaymentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from restaurant_info_payment_item instead of inflating a
        // new one.
        return (RestaurantInfoPaymentItemBinding)bind(bindingComponent, view, R.layout.restaurant_info_payment_item);
    }
}
