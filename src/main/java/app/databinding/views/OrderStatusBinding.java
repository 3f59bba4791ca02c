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
 * Binding for the restaurant_card_toolbar layout: back, search and favorite buttons around the
 * title, and the divider under them.
 */
public abstract class OrderStatusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView favoriteButton;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final ImageView space;

    @NonNull
    public final TextView title;

    protected OrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, View divider, ImageView favoriteButton, ImageView searchButton,
            ImageView space, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.favoriteButton = favoriteButton;
        this.searchButton = searchButton;
        this.space = space;
        this.title = title;
    }

    @NonNull
    public static OrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderStatusBinding>inflateInternal(inflater, LayoutIds.restaurantCardToolbar, root, attachToRoot, component);
    }

    @NonNull
    public static OrderStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderStatusBinding) bind(component, view, LayoutIds.restaurantCardToolbar);
    }
}
