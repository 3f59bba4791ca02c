package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import legacylayouts.LayoutIds;

/**
 * Binding for the restaurant_previous_orders_list_item_content layout: one previous order card
 * with its date, rating, items and count/total summary.
 */
public abstract class PreviousOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RatingBar evaluationRatingBar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    protected PreviousOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, TextView countText, RatingBar evaluationRatingBar,
            TextView nameText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.countText = countText;
        this.evaluationRatingBar = evaluationRatingBar;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    @NonNull
    public static PreviousOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PreviousOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PreviousOrderItemBinding>inflateInternal(inflater, LayoutIds.restaurantPreviousOrdersListItemContent, root, attachToRoot, component);
    }

    @NonNull
    public static PreviousOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreviousOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PreviousOrderItemBinding) bind(component, view, LayoutIds.restaurantPreviousOrdersListItemContent);
    }
}
