/*
 * Declares the views of the opening hours section layout and the static ways to get a binding for
 * it. A caller can inflate the layout, with or without a parent, or wrap a view already inflated
 * from it. Each overload that takes no DataBindingComponent fills in the default one from
 * DataBindingUtil and delegates to the full overload.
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
import android.widget.LinearLayout;

import br.com.miretec.R;

public abstract class RestaurantInfoOpeningHoursBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final AppCompatImageView headerArrow;

    @NonNull
    public final LinearLayout itemsContainer;

    /**
     * Refers to the layout's top LinearLayout. The constructor's View parameter is named _root so
     * it does not clash with this field.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * localFieldCount is passed up so the base class can size its table of watched fields, and
     * subclasses supply the four views already cast.
     */
    protected  RestaurantInfoOpeningHoursBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount
        , LinearLayout header, AppCompatImageView headerArrow, LinearLayout itemsContainer
        , LinearLayout root) {
            super(bindingComponent, _root, localFieldCount);
            this.header = header;
            this.headerArrow = headerArrow;
            this.itemsContainer = itemsContainer;
            this.root = root;
    }

    @NonNull
    public static RestaurantInfoOpeningHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates restaurant_info_opening_hours. With attachToRoot false the view is not added to
     * root, and root only supplies layout parameters.
     */
    @NonNull
    public static RestaurantInfoOpeningHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RestaurantInfoOpeningHoursBinding)DataBindingUtil.<RestaurantInfoOpeningHoursBinding>inflate(inflater, R.layout.restaurant_info_opening_hours, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RestaurantInfoOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned
     * binding's root to a view tree itself.
     */
    @NonNull
    public static RestaurantInfoOpeningHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RestaurantInfoOpeningHoursBinding)DataBindingUtil.<RestaurantInfoOpeningHoursBinding>inflate(inflater, R.layout.restaurant_info_opening_hours, null, false, bindingComponent);
    }
    public static RestaurantInfoOpeningHoursBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from restaurant_info_opening_hours instead of inflating a new
     * one.
     */
    public static RestaurantInfoOpeningHoursBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RestaurantInfoOpeningHoursBinding)bind(bindingComponent, view, R.layout.restaurant_info_opening_hours);
    }
}
