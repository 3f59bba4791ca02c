/*
 * Declares the typed fields and the CheckoutViewModel setter for the purchase confirmation dialog.
 * Instances are created only through inflate, which always inflates with no parent and without
 * attaching, so the caller must place the returned root itself. The concrete subclass sets the
 * view model and forwards it into the nested bindings.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.payment.CheckoutViewModel;

/**
 * Base binding for checkout_confirm_purchase_dialog. It holds plain views and several included layout bindings (header,
 * content, footer, action, badge) that share one CheckoutViewModel variable.
 */
public abstract class ListItemBinding2 extends ViewDataBinding {
    public final android.widget.TextView titleText;
    /**
     * Each nested binding owns the views of its own included layout, so those views are reached
     * through it; ProductCardBinding, shown here, is one subclass of this field's type
     * SummaryBinding2.
     */
    public final ui.binding4.SummaryBinding2 headerBinding;
    public final ui.binding4.HeaderBinding3 contentBinding;
    public final ui.binding4.AbstractItemHeaderBinding footerContainer;
    public final android.widget.TextView subtitleText;
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;
    public final android.widget.ImageView thumbnailImage;
    public final ui.binding4.PanelBinding actionBinding;
    /**
     * The guidelines and the barrier carry no bound data; they only position other views inside
     * the ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final androidx.constraintlayout.widget.Barrier contentBarrier;
    public final ui.binding4.PriceSummaryBinding badgeBinding;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    /**
     * Stored by the concrete subclass's setViewModel and protected so that the subclass can read
     * it while binding.
     */
    protected CheckoutViewModel mViewModel;

    protected ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , ui.binding4.SummaryBinding2 headerBinding
        , ui.binding4.HeaderBinding3 contentBinding
        , ui.binding4.AbstractItemHeaderBinding footerContainer
        , android.widget.TextView subtitleText
        , android.view.View topDivider
        , android.view.View bottomDivider
        , android.widget.ImageView thumbnailImage
        , ui.binding4.PanelBinding actionBinding
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.constraintlayout.widget.Barrier contentBarrier
        , ui.binding4.PriceSummaryBinding badgeBinding
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.footerContainer = footerContainer;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.thumbnailImage = thumbnailImage;
        this.actionBinding = actionBinding;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.contentBarrier = contentBarrier;
        this.badgeBinding = badgeBinding;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public abstract void setViewModel(CheckoutViewModel ViewModel);
    public static ListItemBinding2 inflate(LayoutInflater inflater) {
        // Uses the global default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemBinding2 inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach set to false returns the inflated tree detached, so no layout
        // params from a parent are applied.
        return (ListItemBinding2) ViewDataBinding.inflateInternal(inflater, app.ids2.CheckoutViewIds.checkout_confirm_purchase_dialog, null, false, component);
    }
}
