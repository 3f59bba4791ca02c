/*
 * Declares the two text views of one opening hours row, day of week and hours, plus static inflate
 * and bind overloads for the restaurant_info_opening_hours_item layout. Overloads without a
 * component use DataBindingUtil's default one. The variants without a parent return a row that is
 * not attached to any view tree.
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
import android.widget.TextView;

import br.com.miretec.R;

public abstract class RestaurantInfoOpeningHoursItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dayOfWeek;

    @NonNull
    public final TextView openingHours;

    /**
     * The root view goes only to the base class. Unlike the section bindings, no public field
     * exposes it.
     */
    protected  RestaurantInfoOpeningHoursItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView dayOfWeek, TextView openingHours) {
            super(bindingComponent, root, localFieldCount);
            this.dayOfWeek = dayOfWeek;
            this.openingHours = openingHours;
    }

    @NonNull
    public static RestaurantInfoOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the row is added to root right away; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static RestaurantInfoOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RestaurantInfoOpeningHoursItemBinding)DataBindingUtil.<RestaurantInfoOpeningHoursItemBinding>inflate(inflater, R.layout.restaurant_info_opening_hours_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RestaurantInfoOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RestaurantInfoOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the row comes back detached and the caller decides
        // where it goes.
        return (RestaurantInfoOpeningHoursItemBinding)DataBindingUtil.<RestaurantInfoOpeningHoursItemBinding>inflate(inflater, R.layout.restaurant_info_opening_hours_item, null, false, bindingComponent);
    }
    public static RestaurantInfoOpeningHoursItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RestaurantInfoOpeningHoursItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from restaurant_info_opening_hours_item and does not
        // inflate a new one.
        return (RestaurantInfoOpeningHoursItemBinding)bind(bindingComponent, view, R.layout.restaurant_info_opening_hours_item);
    }
}
