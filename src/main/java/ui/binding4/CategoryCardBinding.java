/*
 * Holds typed references to the views of the category card layout and four variables that a
 * subclass turns into view state. Callers create it with inflate, which asks
 * ViewDataBinding.inflateInternal for the binding built for CheckoutViewIds.categoryCard. They
 * then pass the view model and the select and deselect actions in through the abstract setters.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import checkout.deliverymethods.DeliveryMethodItem;
import checkout.deliverymethods.DeliveryMethodsAction;
import checkout.deliverymethods.DeliveryMethodsPluginViewModel;
import app.ids2.CheckoutViewIds;

public abstract class CategoryCardBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final br.com.miretec.toolkit.view.CustomPercentageFrameLayout percentLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView badgeText;
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    // variables
    protected DeliveryMethodsPluginViewModel categoryItem;
    /**
     * These are stored only by the abstract setters and never read here, so a value takes effect
     * only through the subclass that implements those setters.
     */
    protected DeliveryMethodItem.SlotItem categoryState;
    protected DeliveryMethodsAction.DeselectMethod categoryDetail;
    protected DeliveryMethodsAction.SelectMethod categoryStatus;

    /**
     * The subclass calls this after it has located each view in the inflated layout. Every
     * reference is assigned once and stays final, so each inflated view tree needs its own
     * binding.
     */
    protected CategoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline topGuideline
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , br.com.miretec.toolkit.view.CustomPercentageFrameLayout percentLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ImageView iconView
        , android.widget.TextView badgeText
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline middleGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
    ) {
        // The local field count is passed through unchanged and sizes the base class's table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.topGuideline = topGuideline;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.percentLayout = percentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.badgeText = badgeText;
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
    }

    /**
     * The setter is abstract so the layout-specific subclass decides which views change when this
     * value is set.
     */
    public abstract void setCategoryItem(DeliveryMethodsPluginViewModel categoryItem);

    public abstract void setCategoryState(DeliveryMethodItem.SlotItem categoryState);

    public abstract void setCategoryDetail(DeliveryMethodsAction.DeselectMethod categoryDetail);

    public abstract void setCategoryStatus(DeliveryMethodsAction.SelectMethod categoryStatus);

    /**
     * Uses the application-wide default component, so adapters supplied that way apply. Pass
     * attachToRoot false when a parent such as a RecyclerView will add the view itself.
     */
    public static CategoryCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id passed here decides which concrete binding inflateInternal builds and
        // returns.
        return ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.categoryCard, root, attachToRoot, component);
    }
}
