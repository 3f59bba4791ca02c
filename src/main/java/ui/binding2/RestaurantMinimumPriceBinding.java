/*
 * Abstract binding for the restaurant minimum price layout, holding a divider, the
 * NoAnimationConstraintLayout root, a RestaurantMinimumPrice view and an icon as public final
 * fields. The constructor stores the views the subclass passes in, and the static inflate helpers
 * build the concrete binding from the restaurant_minimum_price layout and cast it to this type.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;
import br.com.miretec.merchant.menu.legacy.view.custom.RestaurantMinimumPrice;

import app.res.ids2.CatalogLayoutIds;

public abstract class RestaurantMinimumPriceBinding extends ViewDataBinding  {

    public final View divider;
    public final NoAnimationConstraintLayout layoutRoot;
    public final RestaurantMinimumPrice minimumPriceView;
    public final ImageView iconImage;

    protected RestaurantMinimumPriceBinding(
            Object bindingComponent, View root, int localFieldCount,
            View divider,
            NoAnimationConstraintLayout layoutRoot,
            RestaurantMinimumPrice minimumPriceView,
            ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.layoutRoot = layoutRoot;
        this.minimumPriceView = minimumPriceView;
        this.iconImage = iconImage;
    }

    @NonNull
    public static RestaurantMinimumPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to inflateWithComponent with the default component from DataBindingUtil.
        return RestaurantMinimumPriceBinding.inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RestaurantMinimumPriceBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast only succeeds if the binding created for restaurant_minimum_price extends this
        // class; with a null parent the root is not attached.
        return (RestaurantMinimumPriceBinding) ViewDataBinding.inflateInternal(inflater, CatalogLayoutIds.restaurant_minimum_price, parent, attachToParent, component);
    }

}
