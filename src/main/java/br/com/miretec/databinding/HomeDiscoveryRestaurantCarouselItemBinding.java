/*
 * Typed binding for the home_discovery_restaurant_carousel_item layout, exposing twenty views as
 * public final fields: text views, image views, containers, a divider and a Space. It declares no
 * binding variables or setters, so callers write view content directly through these fields. A
 * subclass passes the views to the protected constructor. The static inflate and bind overloads
 * create or wrap the layout, falling back to DataBindingUtil's default component when none is
 * given.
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

import br.com.miretec.R;

public abstract class HomeDiscoveryRestaurantCarouselItemBinding extends ViewDataBinding {
    /**
     * Fields and constructor parameters share one alphabetical order by name, and a subclass must
     * pass views in that order.
     */
    @NonNull
    public final android.widget.TextView badgePromo;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final android.widget.TextView deliveryFee;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView footer;
    /**
     * A Space draws nothing and only reserves room in the layout.
     */
    @NonNull
    public final android.widget.Space footerPlaceholder;
    @NonNull
    public final android.widget.TextView freeDeliveryFee;
    @NonNull
    public final android.widget.RelativeLayout mainLogoContainer;
    /**
     * moneyIcon, restaurantLogo and star are typed as the support library's AppCompatImageView
     * rather than plain ImageView, so callers get that class's methods without casting.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatImageView moneyIcon;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView rating;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView restaurantLogo;
    @NonNull
    public final android.widget.FrameLayout restaurantLogoContainer;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView star;
    @NonNull
    public final android.widget.ImageView superRestaurantImage;
    @NonNull
    public final android.widget.TextView superRestaurantLabel;
    @NonNull
    public final android.widget.TextView textNew;
    @NonNull
    public final android.widget.TextView trackingSupported;

    /**
     * Each argument is stored once with no null check. Ten of the parameters are TextView, so a
     * misordered call still compiles but binds fields to the wrong views.
     */
    protected HomeDiscoveryRestaurantCarouselItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView badgePromo
        , android.widget.LinearLayout container
        , android.widget.FrameLayout contentContainer
        , android.widget.TextView deliveryFee
        , android.widget.TextView description
        , android.view.View divider
        , android.widget.TextView footer
        , android.widget.Space footerPlaceholder
        , android.widget.TextView freeDeliveryFee
        , android.widget.RelativeLayout mainLogoContainer
        , android.support.v7.widget.AppCompatImageView moneyIcon
        , android.widget.TextView name
        , android.widget.TextView rating
        , android.support.v7.widget.AppCompatImageView restaurantLogo
        , android.widget.FrameLayout restaurantLogoContainer
        , android.support.v7.widget.AppCompatImageView star
        , android.widget.ImageView superRestaurantImage
        , android.widget.TextView superRestaurantLabel
        , android.widget.TextView textNew
        , android.widget.TextView trackingSupported
        ) {
        // localFieldCount tells the base class how many observable slots to track.
        super(bindingComponent, root, localFieldCount);
        this.badgePromo = badgePromo;
        this.container = container;
        this.contentContainer = contentContainer;
        this.deliveryFee = deliveryFee;
        this.description = description;
        this.divider = divider;
        this.footer = footer;
        this.footerPlaceholder = footerPlaceholder;
        this.freeDeliveryFee = freeDeliveryFee;
        this.mainLogoContainer = mainLogoContainer;
        this.moneyIcon = moneyIcon;
        this.name = name;
        this.rating = rating;
        this.restaurantLogo = restaurantLogo;
        this.restaurantLogoContainer = restaurantLogoContainer;
        this.star = star;
        this.superRestaurantImage = superRestaurantImage;
        this.superRestaurantLabel = superRestaurantLabel;
        this.textNew = textNew;
        this.trackingSupported = trackingSupported;
    }

    @NonNull
    public static HomeDiscoveryRestaurantCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDiscoveryRestaurantCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the view is added to root; with false, root only supplies layout
        // parameters. The cast throws ClassCastException if the binding made for this layout id is
        // of another class.
        return ((HomeDiscoveryRestaurantCarouselItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_discovery_restaurant_carousel_item, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static HomeDiscoveryRestaurantCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDiscoveryRestaurantCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent, so layout_ attributes of the layout's root element are dropped
        // from the returned view.
        return ((HomeDiscoveryRestaurantCarouselItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_discovery_restaurant_carousel_item, null, false, bindingComponent));
    }
    public static HomeDiscoveryRestaurantCarouselItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static HomeDiscoveryRestaurantCarouselItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HomeDiscoveryRestaurantCarouselItemBinding)bind(bindingComponent, view, R.layout.home_discovery_restaurant_carousel_item);
    }
}
