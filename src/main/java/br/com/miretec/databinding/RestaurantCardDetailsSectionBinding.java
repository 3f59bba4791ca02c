/*
 * Exposes the views of the restaurant_card_details_section layout as public final fields. Besides
 * plain views, ConstraintLayout groups and guidelines, a FlexboxLayout and a PercentFrameLayout,
 * the fields include three nested bindings for included layouts: the fidelity view, the alert box
 * and the cart promotion box. A concrete subclass maps the layout and passes every view to the
 * protected constructor, which stores them and registers each nested binding with the base class
 * as contained in this one. Instances come from the static inflate overloads, which all end in
 * DataBindingUtil.inflate, or from bind on a view already inflated from this layout.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Abstract: field values come only from a subclass constructor, and every field is final, so the
 * view set is fixed once built.
 */
public abstract class RestaurantCardDetailsSectionBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView badgePromo;
    /**
     * This is a nested binding for the included cart_promotion_box layout rather than a View;
     * reach its views through its own fields and its root through getRoot().
     */
    @NonNull
    public final br.com.miretec.databinding.CartPromotionBoxBinding cartPromotions;
    @NonNull
    public final android.widget.TextView deliveryFee;
    /**
     * Typed as a plain View, so only View methods such as click listeners and visibility are
     * available without a cast.
     */
    @NonNull
    public final android.view.View evaluationClickArea;
    /**
     * A ConstraintLayout Group; changing its visibility applies to every view it references, which
     * can override visibility set on those views one by one.
     */
    @NonNull
    public final android.support.constraint.Group evaluationGroup;
    @NonNull
    public final android.widget.ImageView evaluationIcon;
    @NonNull
    public final android.widget.TextView evaluationNew;
    @NonNull
    public final android.widget.TextView evaluationQuantity;
    @NonNull
    public final android.widget.TextView evaluationRate;
    @NonNull
    public final br.com.miretec.databinding.FidelityViewBinding fidelitySection;
    @NonNull
    public final android.widget.TextView freeDelivery;
    /**
     * Guidelines are invisible positioning helpers in the ConstraintLayout; moving one shifts
     * every view constrained to it.
     */
    @NonNull
    public final android.support.constraint.Guideline guidelineLeft;
    @NonNull
    public final android.support.constraint.Guideline guidelineRight;
    @NonNull
    public final android.widget.TextView moreInfo;
    @NonNull
    public final android.widget.TextView offer;
    @NonNull
    public final android.view.View offerDivider;
    /**
     * Same type that RestaurantAlertBoxBinding.inflate returns, so its arrow, description, image
     * and title are reachable here as restaurantAlertBox.title and so on.
     */
    @NonNull
    public final br.com.miretec.databinding.RestaurantAlertBoxBinding restaurantAlertBox;
    @NonNull
    public final android.support.constraint.ConstraintLayout restaurantDetails;
    /**
     * Outermost view of the layout; restaurantDetails above is the ConstraintLayout inside it that
     * hosts the three included layouts.
     */
    @NonNull
    public final br.com.miretec.restaurant.view.NoAnimationConstraintLayout restaurantDetailsContainer;
    @NonNull
    public final android.widget.TextView restaurantInfo;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView restaurantLogo;
    @NonNull
    public final android.widget.FrameLayout restaurantLogoContainer;
    @NonNull
    public final android.widget.TextView restaurantName;
    @NonNull
    public final android.widget.ImageView searchButton;
    @NonNull
    public final android.widget.TextView superRestaurant;
    @NonNull
    public final android.view.View superRestaurantClickArea;
    @NonNull
    public final android.support.constraint.Group superRestaurantGroup;
    @NonNull
    public final android.widget.ImageView superRestaurantLogo;
    /**
     * A FlexboxLayout, which wraps its children onto a new line when a row fills.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tags;
    /**
     * A PercentFrameLayout, whose children may size themselves as a fraction of its size.
     */
    @NonNull
    public final android.support.percent.PercentFrameLayout topSpace;
    @NonNull
    public final android.widget.TextView trackingSupported;
 
    /**
     * Parameters follow the fields in alphabetical order, not by slot number; a subclass must pass
     * them in exactly this order, since many neighbours share a type (several TextViews in a row)
     * and a swap would still compile.
     */
    protected RestaurantCardDetailsSectionBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView badgePromo, br.com.miretec.databinding.CartPromotionBoxBinding cartPromotions
        , android.widget.TextView deliveryFee, android.view.View evaluationClickArea, android.support.constraint.Group evaluationGroup
        , android.widget.ImageView evaluationIcon, android.widget.TextView evaluationNew, android.widget.TextView evaluationQuantity
        , android.widget.TextView evaluationRate, br.com.miretec.databinding.FidelityViewBinding fidelitySection, android.widget.TextView freeDelivery
        , android.support.constraint.Guideline guidelineLeft, android.support.constraint.Guideline guidelineRight, android.widget.TextView moreInfo
        , android.widget.TextView offer, android.view.View offerDivider, br.com.miretec.databinding.RestaurantAlertBoxBinding restaurantAlertBox
        , android.support.constraint.ConstraintLayout restaurantDetails, br.com.miretec.restaurant.view.NoAnimationConstraintLayout restaurantDetailsContainer
        , android.widget.TextView restaurantInfo, android.support.v7.widget.AppCompatImageView restaurantLogo
        , android.widget.FrameLayout restaurantLogoContainer, android.widget.TextView restaurantName, android.widget.ImageView searchButton
        , android.widget.TextView superRestaurant, android.view.View superRestaurantClickArea, android.support.constraint.Group superRestaurantGroup
        , android.widget.ImageView superRestaurantLogo, com.google.android.flexbox.FlexboxLayout tags
        , android.support.percent.PercentFrameLayout topSpace, android.widget.TextView trackingSupported
        ) {
        // localFieldCount reaches the base class as is; the subclass passes 3, one per nested
        // binding it watches.
        super(bindingComponent, root, localFieldCount);
        this.badgePromo = badgePromo;
        this.cartPromotions = cartPromotions;
        // Each nested binding is registered right after it is stored; the three calls cover every
        // included layout, so a new include needs its own call.
        setContainedBinding(this.cartPromotions);
        this.deliveryFee = deliveryFee;
        this.evaluationClickArea = evaluationClickArea;
        this.evaluationGroup = evaluationGroup;
        this.evaluationIcon = evaluationIcon;
        this.evaluationNew = evaluationNew;
        this.evaluationQuantity = evaluationQuantity;
        this.evaluationRate = evaluationRate;
        this.fidelitySection = fidelitySection;
        setContainedBinding(this.fidelitySection);
        this.freeDelivery = freeDelivery;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.moreInfo = moreInfo;
        this.offer = offer;
        this.offerDivider = offerDivider;
        this.restaurantAlertBox = restaurantAlertBox;
        setContainedBinding(this.restaurantAlertBox);
        this.restaurantDetails = restaurantDetails;
        this.restaurantDetailsContainer = restaurantDetailsContainer;
        this.restaurantInfo = restaurantInfo;
        this.restaurantLogo = restaurantLogo;
        this.restaurantLogoContainer = restaurantLogoContainer;
        this.restaurantName = restaurantName;
        this.searchButton = searchButton;
        this.superRestaurant = superRestaurant;
        this.superRestaurantClickArea = superRestaurantClickArea;
        this.superRestaurantGroup = superRestaurantGroup;
        this.superRestaurantLogo = superRestaurantLogo;
        this.tags = tags;
        this.topSpace = topSpace;
        this.trackingSupported = trackingSupported;
    }
    @NonNull
    public static RestaurantCardDetailsSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Fills in the default binding component, then delegates to the two-argument form.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RestaurantCardDetailsSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false return a detached view that the caller must add to
        // a parent.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static RestaurantCardDetailsSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, adding only the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RestaurantCardDetailsSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Single end point for all inflate overloads, tied to the restaurant_card_details_section
        // layout id.
        return android.databinding.DataBindingUtil.<RestaurantCardDetailsSectionBinding>inflate(inflater, br.com.miretec.R.layout.restaurant_card_details_section, root, attachToRoot, bindingComponent);
    }
    public static RestaurantCardDetailsSectionBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RestaurantCardDetailsSectionBinding bind(@NonNull android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view came from restaurant_card_details_section.
        return (RestaurantCardDetailsSectionBinding)bind(bindingComponent, view, br.com.miretec.R.layout.restaurant_card_details_section);
    }
}
