package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

/**
 * Binding for the restaurant_highlights_menu_item layout: the title, subtitle and image of one
 * highlighted dish.
 */
public abstract class DishItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    protected DishItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static DishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DishItemBinding>inflateInternal(inflater, LayoutIds.restaurantHighlightsMenuItem, root, attachToRoot, component);
    }

    @NonNull
    public static DishItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DishItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DishItemBinding) bind(component, view, LayoutIds.restaurantHighlightsMenuItem);
    }
}
