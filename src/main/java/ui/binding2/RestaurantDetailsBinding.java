/*
 * Abstract binding for a restaurant details layout with sixteen public final fields, among them
 * the title, logo, evaluation, delivery method, discount progress and minimum price views. Two of
 * the fields are nested bindings for included layouts: bannerBinding and descriptionBinding. A
 * subclass passes the views it found to the constructor, which stores each one once. An
 * EvneVoDialogViewModel is held in a protected field that setViewModel assigns, and the inflate
 * methods create the layout and return it typed as this class.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;
import br.com.miretec.merchant.menu.legacy.view.RestaurantInfo;
import br.com.miretec.merchant.menu.legacy.view.custom.DeliveryMethodView;
import br.com.miretec.merchant.menu.legacy.view.custom.RestaurantMinimumPrice;
import br.com.miretec.merchant.view.RestaurantEvaluation;

import delivery.modes.dialog.EvneVoDialogViewModel;

public abstract class RestaurantDetailsBinding extends ViewDataBinding {
    /**
     * Child binding for the banner include. RestaurantDetailsBindingImpl passes this class's view
     * model into it.
     */
    public final RestaurantBannerBinding bannerBinding;

    public final DeliveryMethodView deliveryMethod;

    public final GamifiedDiscountProgress discountProgress;

    public final Guideline endGuideline;

    /**
     * Child binding for the description include. Unlike bannerBinding, it never receives the view
     * model.
     */
    public final AbstractTextPairBinding descriptionBinding;

    public final Guideline startGuideline;

    public final ConstraintLayout rootLayout;

    public final NoAnimationConstraintLayout contentLayout;

    public final RestaurantEvaluation evaluation;

    public final RestaurantInfo restaurantInfo;

    public final RestaurantMinimumPrice minimumPrice;

    public final TextView title;

    public final ImageView icon;

    public final ImageView logo;

    public final View footerDivider;

    public final View topDivider;

    /**
     * Null until setViewModel is called. The subclass copies it to a local variable at the start
     * of each pass.
     */
    protected EvneVoDialogViewModel viewModel;

    /**
     * The parameter order differs from the field order: startGuideline comes before
     * descriptionBinding, and topDivider before footerDivider. Callers must follow this parameter
     * list, not the field order.
     */
    protected RestaurantDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            RestaurantBannerBinding bannerBinding, DeliveryMethodView deliveryMethod,
            GamifiedDiscountProgress discountProgress, Guideline endGuideline,
            Guideline startGuideline, AbstractTextPairBinding descriptionBinding,
            ConstraintLayout rootLayout, NoAnimationConstraintLayout contentLayout,
            RestaurantEvaluation evaluation, RestaurantInfo restaurantInfo,
            RestaurantMinimumPrice minimumPrice, TextView title, ImageView icon, ImageView logo,
            View topDivider, View footerDivider) {
        super(bindingComponent, root, localFieldCount);
        this.bannerBinding = bannerBinding;
        this.deliveryMethod = deliveryMethod;
        this.discountProgress = discountProgress;
        this.endGuideline = endGuideline;
        this.descriptionBinding = descriptionBinding;
        this.startGuideline = startGuideline;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.evaluation = evaluation;
        this.restaurantInfo = restaurantInfo;
        this.minimumPrice = minimumPrice;
        this.title = title;
        this.icon = icon;
        this.logo = logo;
        this.topDivider = topDivider;
        this.footerDivider = footerDivider;
    }

    public static RestaurantDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RestaurantDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast works only while the restaurant details layout is bound to this class or a
        // subclass of it. Otherwise it throws ClassCastException.
        return ((RestaurantDetailsBinding) inflateInternal(inflater, app.res.ids2.CatalogLayoutIds.restaurantDetails, root, attachToRoot, component));
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(EvneVoDialogViewModel viewModel);
}
