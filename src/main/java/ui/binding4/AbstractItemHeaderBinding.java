package ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.checkout.payment.ConfirmPurchaseDeliveryUiModel;

/**
 * Base binding for checkout_confirm_purchase_dialog_time: the delivery date and time block of the
 * confirm-purchase dialog, bound to one ConfirmPurchaseDeliveryUiModel item.
 */
public abstract class AbstractItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView dayOfMonth;
    @NonNull
    public final TextView formattedDate;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentStartGuideline;
    @NonNull
    public final Guideline contentTopGuideline;

    @Nullable
    protected ConfirmPurchaseDeliveryUiModel Item;

    protected AbstractItemHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, TextView dayOfMonth, TextView formattedDate, TextView subtitleText,
            Guideline guideline, TextView titleText, LinearLayout contentStartGuideline, Guideline contentTopGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.dayOfMonth = dayOfMonth;
        this.formattedDate = formattedDate;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
        this.titleText = titleText;
        this.contentStartGuideline = contentStartGuideline;
        this.contentTopGuideline = contentTopGuideline;
    }

    public abstract void setItem(@Nullable ConfirmPurchaseDeliveryUiModel item);

    @Nullable
    public ConfirmPurchaseDeliveryUiModel getItem() {
        return Item;
    }
}
