package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.miretec.R;

/**
 * Base binding of home_discovery_carousel_item_unique: the views that HomeDiscoveryCarouselItemUniqueBindingImpl binds, named after their ids.
 */
public abstract class HomeDiscoveryCarouselItemUniqueBinding extends ViewDataBinding {
    @NonNull
    public final br.com.miretec.deck.toolkit.RoundedFrameLayout clickContainer;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;

    protected HomeDiscoveryCarouselItemUniqueBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , br.com.miretec.deck.toolkit.RoundedFrameLayout clickContainer
        , android.widget.TextView description
        , android.widget.ImageView image
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clickContainer = clickContainer;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    @NonNull
    public static HomeDiscoveryCarouselItemUniqueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDiscoveryCarouselItemUniqueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((HomeDiscoveryCarouselItemUniqueBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_discovery_carousel_item_unique, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static HomeDiscoveryCarouselItemUniqueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDiscoveryCarouselItemUniqueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDiscoveryCarouselItemUniqueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HomeDiscoveryCarouselItemUniqueBinding)bind(bindingComponent, view, R.layout.home_discovery_carousel_item_unique);
    }
}
