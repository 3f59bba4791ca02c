/*
 * Declares the views of a price summary row (a root ConstraintLayout, two guidelines, an icon and
 * three text views). It also declares three variables, a highlighted flag, an expanded flag and a
 * SinglePayment price status, each with an abstract setter.
 */
package ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.checkout.payment.ConfirmPurchasePaymentUiModel;

public abstract class PriceSummaryBinding extends ViewDataBinding {

    @NonNull
    public final Guideline endGuide;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Guideline startGuide;
    @NonNull
    public final TextView price;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Nullable Boolean wrappers, so a flag that was never set is null rather than false.
     */
    protected Boolean mHighlighted;
    protected Boolean mExpanded;
    protected ConfirmPurchasePaymentUiModel.SinglePayment mPriceStatus;

    /**
     * Parameters are assigned by position, not by name: endGuide goes to root, root0 to titleText,
     * titleText to subtitleText, subtitleText to price, price to icon and icon to endGuide; only
     * startGuide matches its name.
     */
    protected PriceSummaryBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout endGuide, Guideline startGuide, TextView root0, TextView titleText, TextView subtitleText, ImageView price, Guideline icon) {
        super(bindingComponent, root, localFieldCount);
        this.root = endGuide;
        this.startGuide = startGuide;
        this.titleText = root0;
        this.subtitleText = titleText;
        this.price = subtitleText;
        this.icon = price;
        this.endGuide = icon;
    }

    public abstract void setHighlighted(@Nullable Boolean highlighted);
    public abstract void setPriceStatus(@Nullable ConfirmPurchasePaymentUiModel.SinglePayment singlePayment);
    public abstract void setExpanded(@Nullable Boolean expanded);
}
