/*
 * Abstract base for the previous-order card binding. It holds the 27 view references of the layout
 * and the two bound variables, the item and the view-action dispatcher. A subclass supplies the
 * setters and all binding and click logic, and the static inflate methods create an instance from
 * the previousOrderItem layout.
 */
package app.databinding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources12.LayoutIds;
import app.viewaction.ViewActionHandler;
import br.com.miretec.core.toolkit.view.CustomRatingBar;
import br.com.miretec.core.toolkit.view.LoadingView;
import order.events.OrderScreenEvent;
import order.model.OrderListItem;

public abstract class MerchantItemBinding extends ViewDataBinding {
    /**
     * Each view field is public and final: it is assigned once in the constructor and can be read
     * by any caller holding the binding.
     */
    public final View accentView;

    public final AppCompatImageView benefitBadge;

    public final TextView benefitTitle;

    public final View divider;

    public final Guideline startGuideline;

    public final View stateView;

    public final TextView statusBadge;

    public final View separator;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView actionLabel;

    public final Barrier contentBarrier;

    public final AppCompatImageView closeIcon;

    public final AppCompatImageView logoImage;

    public final TextView descriptionText;

    public final TextView detailText;

    public final TextView quantityText;

    public final AppCompatImageView thumbnailImage;

    public final CustomRatingBar ratingBar;

    public final TextView ratingCountText;

    public final AppCompatImageView statusIcon;

    public final TextView priceText;

    public final LoadingView loadingIndicator;

    public final TextView expandText;

    public final Guideline endGuideline;

    public final View footerDivider;

    public final Guideline bottomGuideline;

    /**
     * Protected so that the concrete binding's setters can write these and its bind and click code
     * can read them. Both stay null until set.
     */
    protected OrderListItem.PreviousOrder mItem;

    protected ViewActionHandler<OrderScreenEvent> mViewActionDispatcher;

    /**
     * Views arrive positionally, so a subclass must pass them in exactly this order.
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected MerchantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View accentView, AppCompatImageView benefitBadge, TextView benefitTitle, View divider,
            Guideline startGuideline, View stateView, TextView statusBadge, View separator,
            TextView titleText, TextView subtitleText, TextView actionLabel, Barrier contentBarrier,
            AppCompatImageView closeIcon, AppCompatImageView logoImage, TextView descriptionText,
            TextView detailText, TextView quantityText, AppCompatImageView thumbnailImage,
            CustomRatingBar ratingBar, TextView ratingCountText, AppCompatImageView statusIcon,
            TextView priceText, LoadingView loadingIndicator, TextView expandText,
            Guideline endGuideline, View footerDivider, Guideline bottomGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accentView = accentView;
        this.benefitBadge = benefitBadge;
        this.benefitTitle = benefitTitle;
        this.divider = divider;
        this.startGuideline = startGuideline;
        this.stateView = stateView;
        this.statusBadge = statusBadge;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionLabel = actionLabel;
        this.contentBarrier = contentBarrier;
        this.closeIcon = closeIcon;
        this.logoImage = logoImage;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.quantityText = quantityText;
        this.thumbnailImage = thumbnailImage;
        this.ratingBar = ratingBar;
        this.ratingCountText = ratingCountText;
        this.statusIcon = statusIcon;
        this.priceText = priceText;
        this.loadingIndicator = loadingIndicator;
        this.expandText = expandText;
        this.endGuideline = endGuideline;
        this.footerDivider = footerDivider;
        this.bottomGuideline = bottomGuideline;
    }

    /**
     * Abstract so the concrete binding decides how a new value is recorded and when the views are
     * rebound.
     */
    public abstract void setItem(OrderListItem.PreviousOrder item);

    public abstract void setViewActionDispatcher(
            ViewActionHandler<OrderScreenEvent> viewActionDispatcher);

    /**
     * Delegates using DataBindingUtil's default component. attachToRoot is forwarded, so the
     * caller decides whether the inflated view joins root.
     */
    public static MerchantItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MerchantItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the binding created for the previousOrderItem layout is a
        // MerchantItemBinding.
        return (MerchantItemBinding) inflateInternal(inflater, LayoutIds.previousOrderItem, root, attachToRoot, bindingComponent);
    }
}
